/*
 * A three-value summary list: INTER; DEEP, labeled with the asleep text; and UNKNOWN. Each holds a
 * color resource, a level and a title string resource, and the color and title are exposed through
 * getters.
 */
package com.philips.moonshot.chart;

import com.philips.moonshot.R;

public enum SleepSummaryType {
    INTER(R.color.sleep_phase_interupt,
            2, R.string.ms_data_sess_interrupted_title),
    DEEP(R.color.sleep_phase_deep,
            1, R.string.time_slept_asleep_text),
    UNKNOWN(R.color.zone4,
            5, R.string.ms_data_sess_int_title);

    private final int level;
    private int colorRes;
    private final int labelRes;

    SleepSummaryType(int colorRes, int level, int labelRes) {
        this.colorRes = colorRes;
        this.level = level;
        this.labelRes = labelRes;
    }

    public int getColorRes() {
        return colorRes;
    }

    public int getLabelRes() {
        return labelRes;
    }
}
