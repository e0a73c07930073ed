/*
 * Turns a JSON array into a MealLogList holding one MealLog per element, with deserialize
 * forwarding to parse. Elements are read by a new default Gson rather than the calling context, so
 * adapters registered on the outer Gson do not reach MealLog, while its @SerializedName mappings
 * still apply.
 */
package com.philips.moonshot.food_logging.deserialization;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.philips.moonshot.food_logging.entries.MealLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Result object for MealLogs, containing a list of MealLogs
 */
public class MealLogList {
    List<MealLog> meals;

    public List<MealLog> getMeals() {
        return meals;
    }

    public static class MealLogListDeserializer implements JsonDeserializer<MealLogList> {
        public MealLogListDeserializer() {
        }

        @Override
        public MealLogList deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
            return parse(json, typeOfT, context);
        }

        public MealLogList parse(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
            MealLogList result = new MealLogList();
            Gson gson = new Gson();

            // Assigned before the array check, so null or non-array input gives an empty list
            // instead of null.
            result.meals = new ArrayList<>();
            if (json != null && json.isJsonArray()) {

                JsonArray array = json.getAsJsonArray();
                for (JsonElement item : array) {
                    // A JSON null element makes fromJson return null, and that null is still added
                    // to the list.
                    MealLog mealLog =  gson.fromJson(item, MealLog.class);
                    result.meals.add(mealLog);
                }
            }
            return result;
        }
    }
}
