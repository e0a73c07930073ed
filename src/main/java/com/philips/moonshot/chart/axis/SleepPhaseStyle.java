/*
 * Maps sleep phase codes 1 to 4 to deep, light, REM and interrupted. Each code gets a localized
 * label and a color, both read from resources once in the constructor. formatValue gives the axis
 * label and scaleRange gives the color for the same code, on a fixed axis from 0 to 4.
 */
package com.philips.moonshot.chart.axis;

import android.content.res.Resources;

import com.philips.moonshot.R;

/**
 * PhaseStyle for an Axis that represents phases of sleep.
 * Labels are loaded from string resources.
 */
public class SleepPhaseStyle extends PhaseStyle {

    private final String deepLabel;
    private final String interruptLabel;
    private final String lightLabel;
    private final String remLabel;
    private int deepColor;
    private int lightColor;
    private int remColor;
    private int interruptColor;

    public SleepPhaseStyle(Resources resources) {
        this.deepLabel = resources.getString(R.string.ms_data_sess_deep_title);
        this.interruptLabel = resources.getString(R.string.ms_data_sess_int_title);
        this.lightLabel = resources.getString(R.string.ms_data_sess_light_title);
        this.remLabel = resources.getString(R.string.ms_data_sess_rem_title);

        this.deepColor = resources.getColor(R.color.sleep_phase_deep);
        this.lightColor = resources.getColor(R.color.sleep_phase_light);
        this.remColor = resources.getColor(R.color.sleep_phase_rem);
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
        // Any code outside 1 to 4, including 0 at the axis origin, gets an empty label. A null
        // Integer throws NullPointerException when the switch unboxes it.
        switch (value) {
            case 1:
                return deepLabel;
            case 2:
                return lightLabel;
            case 3:
                return remLabel;
            case 4:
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
        return 4;
    }

    @Override
    public int getStep() {
        return 4;
    }

    @Override
    public int scaleRange(int scale) {
        // The case numbers match formatValue, so each phase's label and color stay paired. Any
        // other code returns white.
        switch (scale) {
            case 1:
                return deepColor;
            case 2:
                return lightColor;
            case 3:
                return remColor;
            case 4:
                return interruptColor;
            default:
                return android.graphics.Color.WHITE;
        }
    }
}
