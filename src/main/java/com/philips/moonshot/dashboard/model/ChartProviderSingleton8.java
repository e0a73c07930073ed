/*
 * Singleton Observation.ChartProducer that forwards createChart to the static
 * Observation.staticChart8 and returns its result unchanged.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.chart.AbstractChart;

final class ChartProviderSingleton8 implements Observation.ChartProducer {
    private final static ChartProviderSingleton8 INSTANCE = new ChartProviderSingleton8();

    private ChartProviderSingleton8() {
    }

    public static Observation.ChartProducer getInstance() {
        return INSTANCE;
    }

    @Override
    public AbstractChart createChart() {
        // Wraps the static method so it can be passed around as a ChartProducer.
        return Observation.staticChart8();
    }
}
