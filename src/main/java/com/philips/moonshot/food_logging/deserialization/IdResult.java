/*
 * Builds an IdResult from the id field of a JSON object; parse reads the value through readInt and
 * copies it into the long field. Null input, a non-object, or an absent or non-numeric id leave id
 * at 0.
 */
package com.philips.moonshot.food_logging.deserialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

/**
 *
 * Result object which contains a single id.
 */
public class IdResult {
    /**
     * Widened from the Integer that readInt returns, so it holds only values read as int.
     */
    long id;

    public long getId() {
        return id;
    }

    public static class IdResultDeserializer implements JsonDeserializer<IdResult> {
        public IdResultDeserializer() {
        }

        @Override
        public IdResult deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
            return parse(json, typeOfT, context);
        }

        public IdResult parse(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
            IdResult result = new IdResult();
            if (json != null && json.isJsonObject()) {
                Integer value = readInt(json.getAsJsonObject(), "id");
                if (value != null) {
                    result.id = value;
                }
            }
            return result;
        }

        /**
         * Returns null rather than throwing when the key is missing or not a JSON number; for
         * example an id of true gives null and id stays 0.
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
