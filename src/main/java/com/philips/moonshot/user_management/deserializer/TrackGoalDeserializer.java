/*
 * Turns a JSON object into a TrackedValue by looking for one of three keys in a fixed order. It
 * then uses the Gson context to deserialize that key's value into the matching reading type.
 * deserialize hands everything to parseTrackedValue.
 */
package com.philips.moonshot.user_management.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.philips.moonshot.my_target.model.TrackType;
import com.philips.moonshot.user_management.model.metric.Goal;
import com.philips.moonshot.user_management.model.metric.Measurement;
import com.philips.moonshot.user_management.model.metric.NumericReading;
import com.philips.moonshot.user_management.model.metric.TrackedValue;

import java.lang.reflect.Type;

public class TrackGoalDeserializer implements JsonDeserializer {
    @Override
    public Object deserialize(final JsonElement jsonElement, final Type type,
                              final JsonDeserializationContext context) {
        return parseTrackedValue(jsonElement, type, context);
    }

    /**
     * Only the first matching key counts, so an object holding both weightLoss and tracking
     * becomes WEIGHT_LOST and its tracking value is ignored. When none of the three keys is
     * present, the track is UNKNOWN and no value is set. Anything other than a JSON object, such
     * as an array or a primitive, throws IllegalArgumentException.
     */
    public TrackedValue parseTrackedValue(final JsonElement jsonElement, final Type type,
                                          final JsonDeserializationContext context) {

        TrackedValue trackedValue = new TrackedValue();

        if (jsonElement.isJsonObject()) {
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            if(jsonObject.has("weightLoss")){
                trackedValue.setTrack(TrackType.WEIGHT_LOST);
                // Each key has its own value class: weightLoss becomes NumericReading,
                // activityIncrease becomes Measurement and tracking becomes Goal.
                trackedValue.setValue(context.deserialize(jsonObject.get("weightLoss"), NumericReading.class));
            }else if(jsonObject.has("activityIncrease")){
                    trackedValue.setTrack(TrackType.ACTIVITY_INCREASE);
                    trackedValue.setValue(context.deserialize(jsonObject.get("activityIncrease"), Measurement.class));
            }else if(jsonObject.has("tracking")){
                trackedValue.setTrack(TrackType.TRACKING);
                trackedValue.setValue(context.deserialize(jsonObject.get("tracking"), Goal.class));
            }else{
                trackedValue.setTrack(TrackType.UNKNOWN);
            }

        } else {
            throw new IllegalArgumentException("JsonElement should be object");
        }

        return trackedValue;
    }
}
