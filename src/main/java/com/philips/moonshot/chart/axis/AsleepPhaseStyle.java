package com.philips.moonshot.chart.axis;

import android.content.res.Resources;

import com.philips.moonshot.R;

/**
 * PhaseStyle for an Axis that represents asleep and interrupted phases.
 * Labels are loaded from string resources.
 */
public class AsleepPhaseStyle extends PhaseStyle {

    private final String asleepLabel;
    private final String interruptLabel;
    private int deepColor;
    private int interruptColor;

    public AsleepPhaseStyle(Resources resources) {
        // Only two phases here: 1 asleep, 2 interrupted.
        this.asleepLabel = resources.getString(R.string.time_slept_asleep_text);
        this.interruptLabel = resources.getString(R.string.ms_data_sess_int_title);

        // The asleep phase is drawn in the deep-sleep color.
        this.deepColor = resources.getColor(R.color.sleep_phase_deep);
        this.interruptColor = resources.getColor(R.color.sleep_phase_interupt);
    }

    /**
     * Returns a label to be displayed for the given value on the Axis.
     *
     * @param value Integer value on the Axis
     * @return Label for the given value
     */
    @Override
    public String formatValue(Integer value) {
        // Codes must match scaleRange. Anything else, including 0, has an empty label.
        switch (value) {
            case 1:
                return asleepLabel;
            case 2:
                return interruptLabel;
            default:
                return "";
        }
    }

    @Override
    public int getMinValue() {
        return 0;
    }

    @Override
    public int getMaxValue() {
        // The range is fixed to the two phase codes, whatever the data holds.
        return 2;
    }

    @Override
    public int getStep() {
        // One step per phase code.
        return 2;
    }

    @Override
    public int scaleRange(int scale) {
        switch (scale) {
            case 1:
                return deepColor;
            case 2:
                return interruptColor;
            default:
                return android.graphics.Color.WHITE;
        }
    }
}
