/*
 * Base class for the metric readers: it holds one MetricStore and routes every set and get through
 * it, keyed by MetricType. setMetric is final, so subclasses cannot change how values are stored.
 */
package com.philips.moonshot.my_data.metrics;

import com.philips.moonshot.my_data.metric.MetricType;

public abstract class MetricReader {

    final MetricStore store;

    MetricReader(MetricStore store) {
        this.store = store;
    }

    public final void setMetric(MetricType metricType, String value) {
        store.putMetric(metricType, value);
    }

    public String getMetric(MetricType metricType) {
        return store.getMetric(metricType);
    }
}
