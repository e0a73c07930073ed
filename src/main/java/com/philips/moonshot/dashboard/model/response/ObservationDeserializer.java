/*
 * Turns a dashboard JSON object into a DashboardResponse when registered with Gson. The top-level
 * "healthyRanges" object, if present, is read as HealthyRanges. Every other top-level member whose
 * value is an object becomes one TargetsMap keyed by that member's name. Inside each such object,
 * "targets" is read as DBTargets, and each Observation whose API name appears as an object member
 * is parsed into that observation's server class. Non-object members are skipped at both levels,
 * and the name-to-Observation table is built once in the constructor and reused for every parse.
 */
package com.philips.moonshot.dashboard.model.response;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.data_model.converters.ObservationApplier;
import com.philips.moonshot.data_model.converters.TargetsMap;
import com.philips.moonshot.data_model.dashboard.HealthyRanges;
import com.philips.moonshot.data_model.database.DBTargets;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ObservationDeserializer implements JsonDeserializer {

    Gson gson = new Gson();
    /**
     * Filled once in the constructor. If two Observation values share an API name, the later one
     * in values() order replaces the earlier.
     */
    HashMap<String, Observation> observationsByApiName = new HashMap<String, Observation>();

    public ObservationDeserializer() {
        Observation[] values = Observation.values();
        for (Observation value: values) {
            observationsByApiName.put(value.getApiName(), value);
        }
    }

    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        return parseResponse(jsonElement, type, context);
    }

    /**
     * Throws JsonParseException when the root is not an object. The type and context arguments are
     * not used, because nested values are parsed with the plain gson field.
     */
    public DashboardResponse parseResponse(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        if(!jsonElement.isJsonObject()){
            throw new JsonParseException("Response is not an object");
        }
        DashboardResponse response = new DashboardResponse();
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        JsonElement healthyRanges = jsonObject.get("healthyRanges");
        if(healthyRanges != null && healthyRanges.isJsonObject()) {
            response.setHealthyRanges(gson.fromJson(healthyRanges.getAsJsonObject(), HealthyRanges.class));
        }

        Set<Map.Entry<String, JsonElement>> entries = jsonObject.entrySet();
        for (Map.Entry<String, JsonElement> entry: entries) {
            // The name check stops healthyRanges from also being stored as an observation key. For
            // example, {"healthyRanges":{..},"steps":{..},"version":3} yields one TargetsMap under
            // "steps", and "version" is ignored because it is not an object.
            if (entry.getValue().isJsonObject() && !entry.getKey().equals("healthyRanges")) {
                parseObservationTargets(response, entry.getValue().getAsJsonObject(), entry.getKey());
            }
        }
        return response;
    }

    /**
     * Returns the map already stored for the key, or stores a new empty one and returns it.
     */
    private TargetsMap getOrCreateObservationTargets(DashboardResponse response, String key) {
        TargetsMap map = response.getTargetsByKey().get(key);
        if (map == null) {
            map = new TargetsMap();
            response.getTargetsByKey().put(key, map);
        }
        return map;
    }

    private void parseObservationTargets(DashboardResponse response, JsonObject jsonObject, String key) {
        TargetsMap map = getOrCreateObservationTargets(response, key);
        JsonElement targets = jsonObject.get("targets");
        if(targets!=null && targets.isJsonObject()){
            JsonObject pair = targets.getAsJsonObject();
            map.setTargets(gson.fromJson(pair, DBTargets.class));
        }
        // Walks the known API names rather than the JSON members, so members that match no
        // Observation are ignored.
        for (Map.Entry<String, Observation> entry: observationsByApiName.entrySet()) {
            JsonElement observationElement = jsonObject.get(entry.getKey());
            if (observationElement != null && observationElement.isJsonObject()) {

                JsonObject pair = observationElement.getAsJsonObject();
                Class fromServerClass = entry.getValue().getFromServerClass();
                // Gson builds the observation's own server class, and the result is cast to
                // ObservationApplier before it is stored under its Observation.
                ObservationApplier serverModelData = (ObservationApplier) gson.fromJson(pair, fromServerClass);
                map.put(entry.getValue(), serverModelData);
            }
        }
    }
}
