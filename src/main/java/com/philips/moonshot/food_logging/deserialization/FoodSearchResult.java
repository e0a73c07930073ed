/*
 * Reads a food search response object into a list of Food items plus the reported total count.
 * parse pulls totalNumberOfResults through readInt, then hands each foodItems element to the
 * deserialization context, so any adapter registered for Food on the calling Gson is used. Input
 * that is not a JSON object gives an empty list with a count of zero.
 */
package com.philips.moonshot.food_logging.deserialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.philips.moonshot.data_model.database.food_logging.Food;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * The result is itself the list of foods; totalCount is copied from the response, so it can differ
 * from size().
 */
public class FoodSearchResult extends ArrayList<Food> {
    int totalCount;

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Returns true unconditionally; nothing in the result is checked.
     */
    public boolean isValid() {
        return true;
    }

    public static class FoodSearchResultDeserializer implements JsonDeserializer<FoodSearchResult> {
        public FoodSearchResultDeserializer() {
        }

        @Override
        public FoodSearchResult deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
            return parse(json, typeOfT, context);
        }

        public FoodSearchResult parse(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
            FoodSearchResult result = new FoodSearchResult();
            if (json.isJsonObject()) {
                JsonObject root = json.getAsJsonObject();
                Integer nResults = readInt(root, "totalNumberOfResults");
                if (nResults != null) {
                    result.totalCount = nResults;
                }

                // JsonObject.getAsJsonArray casts the value, so a foodItems key holding a
                // non-array throws here.
                if (root.has("foodItems")) {
                    JsonArray array = root.getAsJsonArray("foodItems");
                    for (JsonElement item : array) {
                        Food food = context.deserialize(item, Food.class);
                        // Elements the context maps to null, such as JSON null, are dropped, so
                        // size() can be smaller than the number of array entries.
                        if (food != null) {
                            result.add(food);
                        }
                    }
                }
            }
            return result;
        }

        /**
         * Returns null when the key is missing or its value is not a JSON number; for example a
         * totalNumberOfResults of "12" as a string leaves totalCount at 0, while the number 12
         * sets it to 12.
         */
        private Integer readInt(JsonObject object, String name) {
            Integer result = null;
            if (object.has(name)) {
                JsonElement elem = object.get(name);
                if (elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isNumber()) {
                    result = elem.getAsInt();
                }
            }
            return result;
        }
    }
}
