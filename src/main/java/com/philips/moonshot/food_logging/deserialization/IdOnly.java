/*
 * Extracts the numeric id field of a JSON object into an IdOnly; the nested deserializer's
 * deserialize forwards to parse. Null input, a non-object, a missing id or a non-numeric id all
 * leave id at its default of 0.
 */
package com.philips.moonshot.food_logging.deserialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

/**
 *
 * Result object which contains a single long integer.
 */
public class IdOnly {
    long id;

    public long getId() {
        return id;
    }

    public static class IdOnlyDeserializer implements JsonDeserializer<IdOnly> {
        public IdOnlyDeserializer() {
        }

        @Override
        public IdOnly deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
            return parse(json, typeOfT, context);
        }

        public IdOnly parse(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
            IdOnly result = new IdOnly();
            if (json != null && json.isJsonObject()) {
                JsonObject object = json.getAsJsonObject();
                if (object.has("id")) {
                    JsonElement elem = object.get("id");
                    // A string such as "42" fails the isNumber check and is ignored, while the
                    // number 42 gives an id of 42.
                    if (elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isNumber()) {
                        // Read with getAsLong into the long field.
                        result.id = elem.getAsLong();
                    }
                }
            }
            return result;
        }

    }
}
