/*
 * Holds a long value and a Gson deserializer for it, whose deserialize forwards to parse.
 */
package com.philips.moonshot.food_logging.deserialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 *
 * Model which contains a long integer, with its parser.
 */
public class LongValue {
    long value;

    public long getValue() {
        return value;
    }

    public static class LongValueDeserializer implements JsonDeserializer<LongValue> {
        public LongValueDeserializer() {
        }

        @Override
        public LongValue deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
            return parse(json, typeOfT, context);
        }

        /**
         * Reads nothing from json, so the returned LongValue has value 0.
         */
        public LongValue parse(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
            return new LongValue();
        }
    }
}
