/*
 * A Gson adapter that produces an instance of its own type and ignores the JSON it is given;
 * deserialize forwards to parse, which returns a new empty instance.
 */
package com.philips.moonshot.food_logging.deserialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 *
 * Custom Gson adapter for creating an empty model
 */
public class EmptyModelDeserializer implements JsonDeserializer<EmptyModelDeserializer> {
    public EmptyModelDeserializer() {
    }

    @Override
    public EmptyModelDeserializer deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
        return parse(json, typeOfT, context);
    }

    /**
     * Reads nothing from json, typeOfT or context, so any input, including null, gives a fresh
     * object.
     */
    public EmptyModelDeserializer parse(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
        return new EmptyModelDeserializer();
    }
}
