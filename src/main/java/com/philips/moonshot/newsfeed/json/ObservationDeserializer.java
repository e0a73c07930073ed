/*
 * Gson deserializer that turns one observation JSON object into a Graph. observationType, label
 * and unitLabel become the title, subtitle and footnote. Each entry of the dataPoints object,
 * keyed by a yyyy-MM-dd date, becomes a Point with its value and target.
 */
package com.philips.moonshot.newsfeed.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.philips.moonshot.newsfeed.model.graph.Graph;
import com.philips.moonshot.newsfeed.model.graph.Point;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import timber.log.Timber;

public class ObservationDeserializer implements JsonDeserializer {

    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Always returns a new Graph and never null, whatever the declared type; typeOfT and
        // context are not used.
        return parseObservation(json, typeOfT, context);
    }

    public Graph parseObservation(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Graph graph = new Graph();

        // JSON that is not an object yields a Graph with nothing set on it.
        if (json.isJsonObject()) {
            JsonObject observationObject = json.getAsJsonObject();
            graph.setTitle(getStringField(observationObject, "observationType"));
            graph.setSubtitle(getStringField(observationObject, "label"));
            graph.setFootnote(getStringField(observationObject, "unitLabel"));

            JsonElement dataPointsElement = observationObject.get("dataPoints");
            if (dataPointsElement != null && dataPointsElement.isJsonObject()) {
                // data points are keyed by their date
                for (Map.Entry<String, JsonElement> entry : dataPointsElement.getAsJsonObject().entrySet()) {
                    // Entries whose value is not an object, such as a bare number, are skipped
                    // without a log.
                    if (entry.getValue().isJsonObject()) {
                        try {
                            // A key that does not parse as a date is logged and only that point is
                            // skipped; the other entries still load.
                            Date date = dateFormat.parse(entry.getKey());
                            Point point = new Point();
                            JsonObject jsonPointObject = entry.getValue().getAsJsonObject();
                            point.setDate(date);
                            point.setValue(getStringField(jsonPointObject, "value"));
                            point.setTarget(getStringField(jsonPointObject, "target"));
                            // Points are added in the order their entries appear in the dataPoints
                            // object.
                            graph.addPoint(point);
                        }
                        catch (ParseException e) {
                            Timber.e(e, "Error parsing date");
                        }
                    }
                }
            }
        }
        return graph;
    }

    private String getStringField(JsonObject jsonObject, String fieldName) {
        JsonElement jsonElement = jsonObject.get(fieldName);
        // A missing field, a JSON null, an array or an object all give null. A number or boolean
        // comes back in string form, so 72.5 becomes "72.5".
        return (jsonElement != null && jsonElement.isJsonPrimitive()) ? jsonElement.getAsString() : null;
    }

}
