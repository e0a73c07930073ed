/*
 * Singleton Observation.ChartProducer that forwards createChart to the static
 * Observation.staticChart6 and returns its result unchanged.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.chart.AbstractChart;

final class ChartProviderSingleton6 implements Observation.ChartProducer {
    private final static ChartProviderSingleton6 INSTANCE = new ChartProviderSingleton6();

    private ChartProviderSingleton6() {
    }

    public static Observation.ChartProducer getInstance() {
        return INSTANCE;
    }

    @Override
    public AbstractChart createChart() {
        // Wraps the static method so it can be passed around as a ChartProducer.
        return Observation.staticChart6();
    }
}
