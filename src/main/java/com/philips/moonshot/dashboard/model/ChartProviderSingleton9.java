/*
 * Singleton Observation.ChartProducer that forwards createChart to the static
 * Observation.staticChart9 and returns its result unchanged.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.chart.AbstractChart;

final class ChartProviderSingleton9 implements Observation.ChartProducer {
    private final static ChartProviderSingleton9 INSTANCE = new ChartProviderSingleton9();

    private ChartProviderSingleton9() {
    }

    public static Observation.ChartProducer getInstance() {
        return INSTANCE;
    }

    @Override
    public AbstractChart createChart() {
        // Wraps the static method so it can be passed around as a ChartProducer.
        return Observation.staticChart9();
    }
}
