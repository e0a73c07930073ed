/*
 * A LineChart whose color for each point depends on that point's digits value.
 */
package com.philips.moonshot.chart;

import android.graphics.Color;

import com.philips.moonshot.common.chart.DateFormatter;

public class ColoredLineChart extends LineChart {

    public ColoredLineChart(DateFormatter xAxisFormat, boolean drawAxis, boolean drawLines, boolean drawMarkers) {
        super(xAxisFormat, drawAxis, drawLines, drawMarkers);
    }

    @Override
    protected int colorFor(int point) {
        // Bands: -1 gets the fixed hex color, above 151 is red, 101 to 151 is orange, and anything
        // else is green; for example, 120 and 151 are both orange.
        int digits = super.points.get(point).getValue().getDigits();
        return digits == -1 ? Color.parseColor("#0f204b") : digits > 151 ? Color.rgb(251, 29, 9) : digits > 100 ? Color.rgb(227, 111, 8) : Color.rgb(36, 195, 7);
    }
}
