package com.philips.moonshot.chart.axis;

import com.philips.moonshot.common.chart.AxisCalculator;
import com.philips.moonshot.common.chart.ChartDataSet;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Axis calculator for a time axis that is scaled in milliseconds.
 */
public class HourTickLayout extends AxisCalculator {
    private final int MAX_TICKS = 8;
    private final int MILLIS_PER_HOUR = 3600000;
    private final int MILLIS_PER_MINUTE = 60000;
    private final int MINUTES_PER_HOUR = 60;

    private int extraHours = 2;

    @Override
    public void calculate(ArrayList<ChartDataSet> dataSets, boolean zeroMinValue) {
        updateRange(dataSets);
    }

    private void updateRange(ArrayList<ChartDataSet> datasets) {
        minValue = (int) findMinimum(datasets);
        maxValue = (int) findMaximum(datasets);
        step = computeTickCount();
    }

    protected int computeTickCount() {
        if (maxValue > minValue) {
            // Whole hours spanned plus two extra ticks, capped at MAX_TICKS. A 3 h span gives 5
            // ticks, and a 7 h span gives 8.
            int hourTicks = (maxValue - minValue) / MILLIS_PER_HOUR + extraHours;
            if (hourTicks < MAX_TICKS) {
                return hourTicks;
            }
        }

        // An empty or flat range (max <= min) also gets MAX_TICKS.
        return MAX_TICKS;
    }

    /**
     * Rounds the given value to the nearest full hour and returns the result
     *
     * @param rangeMaximum Value on the axis
     * @return Value rounded to the nearest full hour
     */
    protected int scaleRange(int rangeMaximum) {
        // Minute component within the hour. At 30 or more it rounds up. 2:30 (9,000,000 ms)
        // becomes 10,800,000, and 2:29 drops to 2:00.
        int minutes = ((rangeMaximum / MILLIS_PER_MINUTE) % MINUTES_PER_HOUR);
        int scaledMaximum = rangeMaximum - (rangeMaximum % MILLIS_PER_HOUR);
        if (minutes >= MINUTES_PER_HOUR / 2) {
            scaledMaximum += TimeUnit.MINUTES.toMillis(60);
        }
        return scaledMaximum;
    }
}
