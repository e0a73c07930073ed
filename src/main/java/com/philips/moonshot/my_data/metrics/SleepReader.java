/*
 * Reads sleep duration, sleep efficiency and falling asleep values from a MetricStore created in
 * the constructor; unset metrics return null.
 */
package com.philips.moonshot.my_data.metrics;

import com.philips.moonshot.my_data.metric.MetricType;

public class SleepReader extends MetricReader {
    public String getSleepDuration() {
        return getMetric(MetricType.SLEEP_DURATION);
    }

    public String getSleepEfficiency() {
        return getMetric(MetricType.SLEEP_EFFICIENCY);
    }

    public String getFallingAsleep() {
        return getMetric(MetricType.FALLING_ASLEEP);
    }

    protected SleepReader() {
        super(new MetricStore());
    }
}
