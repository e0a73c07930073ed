/*
 * Turns durations in seconds into "hours:minutes" labels and lays out an axis from zero to a
 * half-hour-aligned maximum. calculate rounds the largest data value up to a half hour. It then
 * looks for a tick count from 4 to 9 that splits the range into whole half hours, and keeps adding
 * 30 minutes to the maximum until one fits.
 */
package com.philips.moonshot.chart.axis;

import com.philips.moonshot.common.chart.AxisCalculator;
import com.philips.moonshot.common.chart.ChartDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Axis calculator for a duration axis that is scaled in seconds.
 * Labels are displayed using the format hours:minutes.
 */
public class DurationAxisFormatter extends AxisCalculator {
    public static final int HOUR_SECONDS = (int) TimeUnit.HOURS.toSeconds(1);
    public static final int MINUTE_SECONDS = (int) TimeUnit.MINUTES.toSeconds(1);

    private final DecimalFormat decimalFormat;

    public DurationAxisFormatter() {
        this.decimalFormat = new DecimalFormat();
        this.decimalFormat.setMinimumIntegerDigits(2);
    }

    /**
     * Formats the given value using [hours]:[minutes]
     *
     * @param value Integer value on the Axis
     * @return String representation of the given value
     */
    @Override
    public String formatValue(Integer value) {
        // Hours are not wrapped at 24 and minutes are zero-padded, so 5400 gives "1:30" and 95400
        // gives "26:30".
        return scaleRange(value) + ":" + selectScale(value);
    }

    private String scaleRange(int value) {
        return String.valueOf(value / HOUR_SECONDS);
    }

    private String selectScale(int value) {
        // Leftover seconds are dropped by integer division, so 3659 is labelled "1:00".
        int minutes = value % HOUR_SECONDS / MINUTE_SECONDS;
        return decimalFormat.format(minutes);
    }

    @Override
    public void calculate(ArrayList<ChartDataSet> dataSets, boolean zeroMinValue) {
        computeTicks(dataSets);
    }

    private void computeTicks(ArrayList<ChartDataSet> dataSets) {
        minValue = 0;
        maxValue = (int) findMaximum(dataSets);
        maxValue = roundUpToHalfHour(maxValue);

        step = findStep(maxValue - minValue);

        // Each pass adds 1800, so within four passes maxValue is a multiple of 7200, where a count
        // of 4 fits. For example, 5000 rounds to 5400, no count from 4 to 9 fits, and 7200 then
        // gives step 4.
        while (step == 0) {
            this.maxValue += (int) TimeUnit.MINUTES.toSeconds(30);
            step = findStep(maxValue - minValue);
        }
    }

    private int findStep(int range) {
        final int maxTicks = 10;
        int minTicks = 4;

        int step = 0;

        for (int tickCount = minTicks; tickCount < maxTicks; tickCount++) {
            int rem = range / tickCount % (int) TimeUnit.MINUTES.toSeconds(30);
            if (rem == 0) {
                step = tickCount;
                break;
            }
        }

        return step;
    }

    private int roundUpToHalfHour(int originalMax) {
        // An exact multiple still gains a full half hour, so 3600 becomes 5400 and 0 becomes 1800.
        return (int) (originalMax + (TimeUnit.MINUTES.toSeconds(30) - originalMax % TimeUnit.MINUTES.toSeconds(30)));
    }
}
