/*
 * Models the invalid records the server reports after an observation upload, and parses them from
 * JSON with a custom Gson deserializer. The deserializer reads warning.invalidRecords and flattens
 * it into a map from type name to group name to record ids. Any shape it does not expect yields an
 * empty response instead of an error, so a response from parse never has a null map.
 */
package com.philips.moonshot.sync.request;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvalidRecordsResponse {
    /**
     * The outer key is the record type, the inner key is the group, and the list holds the record
     * ids found under that group. The map is empty when nothing was reported.
     */
    HashMap<String, HashMap<String, List<String>>> invalidRecords;

    public InvalidRecordsResponse() {
        invalidRecords = new HashMap<>();
    }

    public HashMap<String, HashMap<String, List<String>>> getInvalidRecords() {
        return invalidRecords;
    }

    public static class InvalidRecordsDeserializer implements JsonDeserializer<InvalidRecordsResponse> {

        @Override
        public InvalidRecordsResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            return parse(json, typeOfT, context);
        }

        public InvalidRecordsResponse parse(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            InvalidRecordsResponse resp;
            // Each level that is missing or is not a JSON object gives an empty response, so
            // malformed warnings are ignored rather than thrown.
            if (!json.isJsonObject()) {
                resp = new InvalidRecordsResponse();
            } else {
                JsonElement warningElement = json.getAsJsonObject().get("warning");
                if (warningElement == null || !warningElement.isJsonObject()) {
                    resp = new InvalidRecordsResponse();
                } else {
                    JsonElement invalidRecordsElement = warningElement.getAsJsonObject().get("invalidRecords");
                    if (invalidRecordsElement == null || !invalidRecordsElement.isJsonObject()) {
                        resp = new InvalidRecordsResponse();
                    } else {
                        JsonObject invalidRecordsJsonObject = invalidRecordsElement.getAsJsonObject();
                        if (invalidRecordsJsonObject.entrySet().isEmpty()) {
                            resp = new InvalidRecordsResponse();
                        } else {
                            resp = new InvalidRecordsResponse();
                            for (Map.Entry<String, JsonElement> typeElem : invalidRecordsJsonObject.entrySet()) {
                                // Types whose value is not an object are skipped. A type object
                                // with no object-valued groups is still stored, with an empty
                                // group map.
                                if (typeElem.getValue().isJsonObject()) {
                                    JsonObject typeObj = typeElem.getValue().getAsJsonObject();
                                    HashMap<String, List<String>> typeRecords = new HashMap<>();
                                    for (Map.Entry<String, JsonElement> groupElem : typeObj.entrySet()) {
                                        JsonElement groupElement = groupElem.getValue();
                                        if (groupElement.isJsonObject()) {
                                            JsonObject groupObj = groupElement.getAsJsonObject();
                                            List<String> groupRecords = new ArrayList<>();
                                            for (Map.Entry<String, JsonElement> idElem : groupObj.entrySet()) {
                                                // Only the keys are kept as record ids. For example,
                                                // {"steps":{"g1":{"a":1,"b":2}}} becomes steps → g1
                                                // → [a, b], and the values 1 and 2 are dropped.
                                                groupRecords.add(idElem.getKey());
                                            }
                                            typeRecords.put(groupElem.getKey(), groupRecords);
                                        }
                                    }
                                    resp.invalidRecords.put(typeElem.getKey(), typeRecords);
                                }
                            }
                        }
                    }
                }
            }
            return resp;
        }
    }

}
