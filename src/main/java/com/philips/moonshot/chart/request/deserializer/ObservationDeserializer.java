/*
 * Gson deserializer that picks a concrete series class from the shape of the JSON object's "v"
 * member. The context then deserializes the whole element as that class.
 */
package com.philips.moonshot.chart.request.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.philips.moonshot.chart.series.BloodPressureSeries;
import com.philips.moonshot.chart.series.CategoryValueSeries;
import com.philips.moonshot.chart.series.DoubleSeries;
import com.philips.moonshot.chart.series.SleepSeries;
import com.philips.moonshot.chart.series.ValueWrapper;

import java.lang.reflect.Type;

public class ObservationDeserializer implements JsonDeserializer {
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return parseObservation(json, typeOfT, context);
    }

    public ValueWrapper parseObservation(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A "v" that is not an object, such as a number, array or JSON null, gives DoubleSeries. A
        // missing "v" makes get return null, and this call then throws NullPointerException.
        if (!(json.getAsJsonObject().get("v").isJsonObject())) {
            return context.deserialize(json, DoubleSeries.class);
        } else {
            // The order of checks decides ties: an object with both "value" and "duration" becomes
            // CategoryValueSeries. An object with neither falls through to BloodPressureSeries.
            if (json.getAsJsonObject().get("v").getAsJsonObject().has("value")) {
                return context.deserialize(json, CategoryValueSeries.class);
            } else if (json.getAsJsonObject().get("v").getAsJsonObject().has("duration")) {
                return context.deserialize(json, SleepSeries.class);
            } else {
                return context.deserialize(json, BloodPressureSeries.class);
            }
        }
    }
}
