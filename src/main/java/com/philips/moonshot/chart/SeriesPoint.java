/*
 * Pairs a pixel x position with the data set drawn there; XAxisRenderer.drawAxis places ticks and
 * labels from a list of these.
 */
package com.philips.moonshot.chart;

import com.philips.moonshot.common.chart.ChartDataSet;

public class SeriesPoint {
    float x;
    ChartDataSet value;


    public SeriesPoint(float x, ChartDataSet value) {
        this.x = x;
        this.value = value;
    }

    public float getX() {
        return x;
    }

    public ChartDataSet getValue() {
        return value;
    }
}
