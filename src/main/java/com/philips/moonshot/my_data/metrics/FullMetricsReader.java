/*
 * Reads every known metric from a MetricStore passed in from outside, unlike the smaller readers,
 * which each build their own store. Each getter looks up one MetricType and returns null if that
 * metric was never set. Readers that share one store see each other's values.
 */
package com.philips.moonshot.my_data.metrics;

import com.philips.moonshot.my_data.metric.MetricType;

public class FullMetricsReader extends MetricReader {

    /**
     * Package-private; FullMetricsReaderFactory supplies the store from its provider.
     */
    FullMetricsReader(MetricStore store) {
        super(store);
    }

    public String getSteps() {
        return getMetric(MetricType.STEPS);
    }

    public String getSleepDuration() {
        return getMetric(MetricType.SLEEP_DURATION);
    }

    public String getSleepEfficiency() {
        return getMetric(MetricType.SLEEP_EFFICIENCY);
    }

    public String getSleepPhase() {
        return getMetric(MetricType.SLEEP_PHASE);
    }

    public String getTotalCalories() {
        return getMetric(MetricType.TOTAL_CALORIES);
    }

    public String getActiveCalories() {
        return getMetric(MetricType.ACTIVE_CALORIES);
    }

    public String getActiveMinutes() {
        return getMetric(MetricType.ACTIVE_MINUTES);
    }

    public String getEnergyIntake() {
        return getMetric(MetricType.ENERGY_INTAKE);
    }

    public String getHeartRate() {
        return getMetric(MetricType.HEART_RATE);
    }

    public String getRestingHeartRate() {
        return getMetric(MetricType.RESTING_HEART_RATE);
    }

    public String getHeartRateRecovery() {
        return getMetric(MetricType.HEART_RATE_RECOVERY);
    }

    /**
     * The value comes back as the exact string stored, with no unit conversion.
     */
    public String getTemperature() {
        return getMetric(MetricType.TEMPERATURE);
    }

    public String getWeight() {
        return getMetric(MetricType.WEIGHT);
    }

    public String getBmi() {
        return getMetric(MetricType.BMI);
    }

    public String getBodyFat() {
        return getMetric(MetricType.BODY_FAT);
    }

    public String getBloodPressure() {
        return getMetric(MetricType.BLOOD_PRESSURE);
    }

    public String getSedentaryMinutes() {
        return getMetric(MetricType.SEDENTARY_MINUTES);
    }

    public String getVo2Max() {
        return getMetric(MetricType.VO2MAX);
    }

    public String getRestingRespirationRate() {
        return getMetric(MetricType.RESTING_RESPIRATION_RATE);
    }

}
