/*
 * Reads a JSON array of strings into a TagList; the nested deserializer forwards deserialize to
 * parse, which converts the array with a plain Gson and copies it into a mutable list.
 */
package com.philips.moonshot.food_logging.deserialization;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TagList {
    private List<String> tags;

    /**
     * Falls back to a new empty list when tags was never set, so callers get no null; changes made
     * to that fallback list are not kept.
     */
    public List<String> getTags() {
        return tags != null && tags != null ? tags : new ArrayList<String>();
    }

    public static class TagListDeserializer implements JsonDeserializer<TagList> {
        public TagListDeserializer() {
        }

        @Override
        public TagList deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
            return parse(json, typeOfT, context);
        }

        public TagList parse(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
            // Stays null when json is not an array, so callers of parse must handle a null
            // TagList.
            TagList result = null;
            if (json.isJsonArray()) {
                result = new TagList();
                Gson gson = new GsonBuilder().create();
                String[] array = gson.fromJson(json, String[].class);
                // Arrays.asList is fixed-size, so it is copied into an ArrayList that can grow.
                result.tags = new ArrayList<String>(Arrays.asList(array));
            }
            return result;
        }
    }
}
