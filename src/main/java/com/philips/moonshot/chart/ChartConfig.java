/*
 * Pairs a display density with a chart data set of the common interface type. Both are set in the
 * constructor and exposed only through getters.
 */
package com.philips.moonshot.chart;

public class ChartConfig {

    float density;
    com.philips.moonshot.common.chart.ChartDataSet data;

    public ChartConfig(float density, com.philips.moonshot.common.chart.ChartDataSet data) {
        this.density = density;
        this.data = data;
    }

    public float getDensity() {
        return density;
    }

    public com.philips.moonshot.common.chart.ChartDataSet getData() {
        return data;
    }
}
