/*
 * Keeps one string value per MetricType in a HashMap. Putting a type again replaces its value, and
 * a missing type reads as null.
 */
package com.philips.moonshot.my_data.metrics;

import com.philips.moonshot.my_data.metric.MetricType;

import java.util.HashMap;

public class MetricStore {

    private final HashMap<MetricType, String> values = new HashMap<>();

    public void putMetric(MetricType metricType, String value) {
        values.put(metricType, value);
    }

    public String getMetric(MetricType metricType) {
        return values.get(metricType);
    }
}
