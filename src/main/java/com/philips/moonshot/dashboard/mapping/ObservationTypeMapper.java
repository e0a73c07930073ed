/*
 * Translates dashboard Observation constants into the MetricInfo values used by the metric
 * screens. The constructor fills a HashMap once per instance. toDataType then looks entries up and
 * rejects any constant that was never registered.
 */
package com.philips.moonshot.dashboard.mapping;

import com.philips.moonshot.data_model.dashboard.DashboardItem;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.my_data.metric.MetricInfo;

import java.util.HashMap;
import java.util.Map;

public class ObservationTypeMapper {

    /**
     * Keys are typed as DashboardItem, but only Observation constants are put here; the field is
     * package-visible and mutable, so a later put changes what toDataType returns.
     */
    Map<DashboardItem, MetricInfo> typeMap = new HashMap<>();

    public ObservationTypeMapper() {
        typeMap.put(Observation.GENERAL_HEALTH, MetricInfo.GENERAL_HEALTH);

        typeMap.put(Observation.WEIGHT, MetricInfo.WEIGHT);
        typeMap.put(Observation.BMI, MetricInfo.BMI);
        typeMap.put(Observation.BODY_FAT, MetricInfo.BODY_FAT);

        typeMap.put(Observation.RESTING_HEART_RATE, MetricInfo.RESTING_HEART_RATE);
        typeMap.put(Observation.HEART_RATE_RECOVERY, MetricInfo.HEART_RATE_RECOVERY);
        typeMap.put(Observation.BLOOD_PRESSURE, MetricInfo.BLOOD_PRESSURE);

        // Names need not match: CALORIE_BURN maps to TOTAL_CALORIES, and CALORIE_INTAKE maps to
        // ENERGY_INTAKE.
        typeMap.put(Observation.CALORIE_BURN, MetricInfo.TOTAL_CALORIES);
        typeMap.put(Observation.ACTIVITY_ENERGY_EXPENDITURE, MetricInfo.ACTIVITY_CALORIES);
        typeMap.put(Observation.CALORIE_INTAKE, MetricInfo.ENERGY_INTAKE);

        typeMap.put(Observation.STEPS, MetricInfo.STEPS);
        typeMap.put(Observation.ACTIVE_MINUTES, MetricInfo.ACTIVE_MINUTES);

        typeMap.put(Observation.SLEEP_DURATION, MetricInfo.TIME_SLEPT);
        typeMap.put(Observation.SLEEP_EFFICIENCY, MetricInfo.SLEEP_EFFICIENCY);
        typeMap.put(Observation.FALLING_ASLEEP, MetricInfo.FALLING_ASLEEP);
        typeMap.put(Observation.SLEEP_PHASE, MetricInfo.SLEEP_PHASE);

        typeMap.put(Observation.HEART_RATE, MetricInfo.HEART_RATE);

        // these three fall back to GENERAL_HEALTH
        typeMap.put(Observation.BLOOD_OXYGEN, MetricInfo.GENERAL_HEALTH);
        // GENERAL_HEALTH ends up as the target of four keys, so the mapping cannot be reversed to
        // a single Observation.
        typeMap.put(Observation.FLOORS, MetricInfo.GENERAL_HEALTH);
        typeMap.put(Observation.ELEVATION, MetricInfo.GENERAL_HEALTH);
        typeMap.put(Observation.TEMPERATURE, MetricInfo.TEMPERATURE);

        typeMap.put(Observation.SEDENTARY_MINUTES, MetricInfo.SEDENTARY);

        typeMap.put(Observation.RESTING_RESPIRATION_RATE, MetricInfo.RESTING_RESPIRATION);
        typeMap.put(Observation.VO2MAX, MetricInfo.VO2MAX);
    }

    public MetricInfo toDataType(Observation observation) {
        // A null argument is never a key, so containsKey is false and observation.name() then
        // throws NullPointerException instead of IllegalArgumentException.
        if (!typeMap.containsKey(observation)) {
            throw new IllegalArgumentException("no enum for " + observation.name());
        }
        // Example: toDataType(FLOORS) returns GENERAL_HEALTH.
        return typeMap.get(observation);
    }

}
