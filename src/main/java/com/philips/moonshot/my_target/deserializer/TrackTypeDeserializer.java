/*
 * Maps a track type's JSON string to a TrackType constant through a fixed string switch. Any
 * unrecognized text becomes UNKNOWN instead of an error.
 */
package com.philips.moonshot.my_target.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.philips.moonshot.my_target.model.TrackType;

import java.lang.reflect.Type;

/**
 * Gson deserializer for {@link TrackType} enum
 * Parsing the corresponding string from JSON to Java enum
 */
public class TrackTypeDeserializer implements JsonDeserializer<TrackType> {

    @Override
    public TrackType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return parseTrackType(json, typeOfT, context);
    }

    public TrackType parseTrackType(JsonElement json, Type typeOfT,
                                           JsonDeserializationContext context) {
        // getAsString needs a primitive, so a JSON object here throws instead of mapping to
        // UNKNOWN.
        String typeValue = json.getAsString();

        TrackType trackType;

        // Matching is exact and case-sensitive: "WeightLoss" or "weightloss" both fall through to
        // UNKNOWN.
        switch (typeValue) {
            case "weightLoss":
                trackType = TrackType.WEIGHT_LOST;
                break;
            case "tracking":
                trackType = TrackType.TRACKING;
                break;
            case "activityIncrease":
                trackType = TrackType.ACTIVITY_INCREASE;
                break;
            default:
                trackType = TrackType.UNKNOWN;
        }
        return trackType;
    }
}
