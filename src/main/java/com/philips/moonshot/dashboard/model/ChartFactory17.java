/*
 * Adapts Observation._lambda$static$17 to ChartProducer through one eagerly built singleton.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.chart.AbstractChart;

final class ChartFactory17 implements Observation.ChartProducer {

    private static final ChartFactory17 instance = new ChartFactory17();

    private ChartFactory17() {
    }

    public static Observation.ChartProducer getInstance() {
        return instance;
    }

    @Override
    public AbstractChart createChart() {
        // Forwards every call, so whether the chart is new or reused is decided there.
        return Observation._lambda$static$17();
    }
}
