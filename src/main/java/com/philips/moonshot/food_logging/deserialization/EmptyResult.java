/*
 * Gives Gson an EmptyResult for any response body: the nested deserializer forwards deserialize to
 * parse, which discards the JSON and returns a new instance.
 */
package com.philips.moonshot.food_logging.deserialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 *
 * Result object which does not carry any information.
 */
public class EmptyResult {
    public EmptyResult() {

    }

    public static class EmptyResultDeserializer implements JsonDeserializer<EmptyResult> {
        public EmptyResultDeserializer() {
        }

        @Override
        public EmptyResult deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
            return parse(json, typeOfT, context);
        }

        /**
         * No argument is read, so malformed or null input still yields an EmptyResult instead of
         * an exception.
         */
        public EmptyResult parse(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
            return new EmptyResult();
        }
    }
}
