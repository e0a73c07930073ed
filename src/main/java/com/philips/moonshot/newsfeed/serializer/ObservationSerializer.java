/*
 * Writes a graph as a JSON object holding its title, subtitle and footnote as observation fields
 * and its points in a dataPoints object keyed by formatted date. A null graph, or one with no
 * points, becomes null, which Gson writes as JSON null.
 */
package com.philips.moonshot.newsfeed.serializer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.newsfeed.model.graph.Graph;
import com.philips.moonshot.newsfeed.model.graph.Point;

import java.lang.reflect.Type;

/**
 * Newsfeed graph serializer. Graphs without points are written as null.
 */
public class ObservationSerializer implements JsonSerializer<Graph> {

    @Override
    public JsonElement serialize(Graph src, Type typeOfSrc, JsonSerializationContext context) {
        return toJson(src, typeOfSrc, context);
    }

    public JsonElement toJson(Graph src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null || src.getPointCount() == 0) {
            return null;
        }
        JsonObject object = new JsonObject();
        addProperty(object, "observationType", src.getTitle());
        addProperty(object, "label", src.getSubtitle());
        addProperty(object, "unitLabel", src.getFootnote());
        JsonObject children = new JsonObject();
        for (Point point : src) {
            JsonObject child = new JsonObject();
            addProperty(child, "value", point.getValue());
            addProperty(child, "target", point.getTarget());
            // Points are keyed by their date string. If two points' dates format the same, only
            // the later one remains, because JsonObject.add replaces an existing member.
            children.add(DateFormatter.DATE.format(point.getDate()), child);
        }
        object.add("dataPoints", children);
        return object;
    }

    void addProperty(JsonObject object, String name, String value) {
        // A null value is stored as JSON null rather than left out, so the key is always present.
        object.add(name, value != null ? new JsonPrimitive(value) : null);
    }
}
