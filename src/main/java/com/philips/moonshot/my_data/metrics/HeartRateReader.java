/*
 * Reads resting heart rate and heart rate recovery from a MetricStore this reader creates for
 * itself; unset metrics return null.
 */
package com.philips.moonshot.my_data.metrics;

import com.philips.moonshot.my_data.metric.MetricType;

public class HeartRateReader extends MetricReader {

    public String getRestingHeartRate() {
        return getMetric(MetricType.RESTING_HEART_RATE);
    }

    public String getHeartRateRecovery() {
        return getMetric(MetricType.HEART_RATE_RECOVERY);
    }

    protected HeartRateReader() {
        super(new MetricStore());
    }
}
