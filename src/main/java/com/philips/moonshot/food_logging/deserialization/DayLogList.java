/*
 * Turns a JSON array into a DayLogList holding one DayLog per element, and deserialize simply
 * forwards to parse. Each element is read by a fresh default Gson rather than the calling context,
 * so adapters registered on the outer Gson are not applied to DayLog.
 */
package com.philips.moonshot.food_logging.deserialization;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.philips.moonshot.food_logging.entries.DayLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Result object for DayLog, embeds a list of DayLog objects
 */
public class DayLogList {
    /**
     * Stays null unless parse assigns it.
     */
    List<DayLog> days;

    public List<DayLog> getDays() {
        return days;
    }

    public static class DayLogListDeserializer implements JsonDeserializer<DayLogList> {
        public DayLogListDeserializer() {
        }

        @Override
        public DayLogList deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
            return parse(json, typeOfT, context);
        }

        public DayLogList parse(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
            DayLogList result = new DayLogList();
            Gson gson = new Gson();

            // Set before the type check, so null or non-array input yields an empty list rather
            // than null.
            result.days = new ArrayList<>();
            if (json != null && json.isJsonArray()) {

                JsonArray array = json.getAsJsonArray();
                for (JsonElement item : array) {
                    DayLog dayLog =  gson.fromJson(item, DayLog.class);
                    result.days.add(dayLog);
                }
            }
            return result;
        }
    }
}
