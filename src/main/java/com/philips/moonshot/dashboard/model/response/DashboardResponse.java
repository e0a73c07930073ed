/*
 * Holds one parsed dashboard reply: an optional HealthyRanges object and a map from each top-level
 * JSON key to its TargetsMap. ObservationDeserializer fills both, and healthyRanges stays null
 * when the reply has no such object.
 */
package com.philips.moonshot.dashboard.model.response;

import com.philips.moonshot.data_model.converters.TargetsMap;
import com.philips.moonshot.data_model.dashboard.HealthyRanges;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the resulting data received from the server when requesting data
 * for the dashboard.
 */
public class DashboardResponse {

    protected HealthyRanges healthyRanges;

    /**
     * Created eagerly and handed out directly by getTargetsByKey, so callers add entries to this
     * same map in place; there is no setter.
     */
    protected Map<String, TargetsMap> targetsByKey = new HashMap<String, TargetsMap>();


    public HealthyRanges getHealthyRanges() {
        return healthyRanges;
    }

    public void setHealthyRanges(HealthyRanges healthyRanges) {
        this.healthyRanges = healthyRanges;
    }

    public Map<String, TargetsMap> getTargetsByKey() {
        return targetsByKey;
    }
}
