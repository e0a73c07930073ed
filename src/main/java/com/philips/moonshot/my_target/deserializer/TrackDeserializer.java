/*
 * Turns a track JSON object into the matching Track subclass. It first reads the "name" field as a
 * TrackType through the context, so the Gson instance's TrackType adapter applies. It then
 * deserializes the whole object again as the chosen subclass, and any type without a subclass
 * yields the shared Track.EMPTY.
 */
package com.philips.moonshot.my_target.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.philips.moonshot.my_target.model.ActivityIncreaseTrack;
import com.philips.moonshot.my_target.model.BooleanTrack;
import com.philips.moonshot.my_target.model.Track;
import com.philips.moonshot.my_target.model.TrackType;
import com.philips.moonshot.my_target.model.WeightLostTrack;

import java.lang.reflect.Type;

/**
 * Gson deserializer for {@link com.philips.moonshot.my_target.model.Track} object
 */
public class TrackDeserializer implements JsonDeserializer<Track> {

    @Override
    public Track deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return deserializeTrack(json, typeOfT, context);
    }

    public Track deserializeTrack(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject jsonObject = json.getAsJsonObject();

        Track track;
        // A missing "name" gives a null TrackType, and switching on null throws a
        // NullPointerException.
        TrackType trackType = context.deserialize(jsonObject.get("name"), TrackType.class);
        switch (trackType) {
            case WEIGHT_LOST:
                // The whole object is passed again, not just the name, so subclass fields such as
                // the activity level get filled.
                track = context.deserialize(json, WeightLostTrack.class);
                break;
            case ACTIVITY_INCREASE:
                track = context.deserialize(json, ActivityIncreaseTrack.class);
                break;
            case TRACKING:
                track = context.deserialize(json, BooleanTrack.class);
                break;
            // UNKNOWN ends up here, so callers receive Track.EMPTY rather than null.
            default:
                track = Track.EMPTY;
        }

        return track;
    }
}
