/*
 * Adapts Observation._lambda$static$11 to ChartProducer through one eagerly built singleton.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.chart.AbstractChart;

final class ChartFactory11 implements Observation.ChartProducer {

    private static final ChartFactory11 instance = new ChartFactory11();

    private ChartFactory11() {
    }

    public static Observation.ChartProducer getInstance() {
        return instance;
    }

    @Override
    public AbstractChart createChart() {
        // Forwards every call, so whether the chart is new or reused is decided there.
        return Observation._lambda$static$11();
    }
}
