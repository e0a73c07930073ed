/*
 * Reads BMI and body fat values from a MetricStore created in the constructor; values that were
 * never set come back null.
 */
package com.philips.moonshot.my_data.metrics;

import com.philips.moonshot.my_data.metric.MetricType;

public class BodyCompositionReader extends MetricReader {

    public String getBmi() {
        return getMetric(MetricType.BMI);
    }

    public String getBodyFat() {
        return getMetric(MetricType.BODY_FAT);
    }

    protected BodyCompositionReader() {
        super(new MetricStore());
    }
}
