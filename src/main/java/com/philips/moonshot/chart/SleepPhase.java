/*
 * Lists sleep phases, each with a color resource, a level number and a title string resource, with
 * getters for the color and the title. INTER and AWAKE share one color, and AWAKE and UNKNOWN
 * share one title.
 */
package com.philips.moonshot.chart;

import com.philips.moonshot.R;

public enum SleepPhase {
    INTER(R.color.sleep_phase_interupt,
            4, R.string.ms_data_sess_interrupted_title),
    AWAKE(R.color.sleep_phase_interupt,
            6, R.string.ms_data_sess_int_title),
    REM(R.color.sleep_phase_rem,
            3, R.string.ms_data_sess_rem_title),
    LIGHT(R.color.sleep_phase_light,
            2, R.string.ms_data_sess_light_title),
    DEEP(R.color.sleep_phase_deep,
            1, R.string.ms_data_sess_deep_title),
    UNKNOWN(R.color.zone4,
            5, R.string.ms_data_sess_int_title);

    /**
     * Each phase has a different level, from 1 for DEEP to 6 for AWAKE.
     */
    private final int level;
    private int colorRes;
    private final int labelRes;

    SleepPhase(int colorRes, int level, int labelRes) {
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
