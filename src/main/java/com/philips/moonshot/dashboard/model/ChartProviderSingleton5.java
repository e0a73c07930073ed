/*
 * Singleton Observation.ChartProducer that forwards createChart to the static
 * Observation.staticChart5 and returns its result unchanged.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.chart.AbstractChart;

final class ChartProviderSingleton5 implements Observation.ChartProducer {
    private final static ChartProviderSingleton5 INSTANCE = new ChartProviderSingleton5();

    private ChartProviderSingleton5() {
    }

    public static Observation.ChartProducer getInstance() {
        return INSTANCE;
    }

    @Override
    public AbstractChart createChart() {
        // Wraps the static method so it can be passed around as a ChartProducer.
        return Observation.staticChart5();
    }
}
