/*
 * Exposes calorie, active minute and step values from a MetricStore that this reader creates for
 * itself; a value that was never set returns null.
 */
package com.philips.moonshot.my_data.metrics;

import com.philips.moonshot.my_data.metric.MetricType;

public class ActivitySummaryReader extends MetricReader {

    public String getTotalCalories() {
        return getMetric(MetricType.TOTAL_CALORIES);
    }

    public String getActiveMinutes() {
        return getMetric(MetricType.ACTIVE_MINUTES);
    }

    public String getSteps() {
        return getMetric(MetricType.STEPS);
    }

    protected ActivitySummaryReader() {
        super(new MetricStore());
    }

}
