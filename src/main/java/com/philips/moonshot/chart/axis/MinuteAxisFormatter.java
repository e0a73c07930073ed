package com.philips.moonshot.chart.axis;

import com.philips.moonshot.common.chart.AxisCalculator;
import com.philips.moonshot.common.chart.ChartDataSet;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Axis calculator for a duration axis that is scaled in seconds.
 * Labels are displayed using the format minutes:seconds.
 */
public class MinuteAxisFormatter extends AxisCalculator {
    public static final int SECONDS_PER_MINUTE = (int) TimeUnit.MINUTES.toSeconds(1);

    /**
     * Formats the given value using [minutes]:[seconds]
     *
     * @param value Integer value on the Axis
     * @return String representation of the given value
     */
    @Override
    public String formatValue(Integer value) {
        return scaleRange(value) + ":" + selectScale(value);
    }

    private String scaleRange(int value) {
        return String.valueOf(TimeUnit.SECONDS.toMinutes(value));
    }

    private String selectScale(int value) {
        // Seconds are zero-padded: 65 is labelled "1:05".
        return String.format(Locale.US, "%02d", value % SECONDS_PER_MINUTE);
    }

    @Override
    public void calculate(ArrayList<ChartDataSet> dataSets, boolean zeroMinValue) {
        minValue = 0;
        // Rounded up so that a fractional maximum still fits on the axis. Min and step are fixed,
        // and zeroMinValue is ignored.
        maxValue = (int) Math.ceil(findMaximum(dataSets));
        step = 3;
    }
}
