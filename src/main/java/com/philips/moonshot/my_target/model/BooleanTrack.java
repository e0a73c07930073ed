/*
 * Track that holds a Boolean tracking flag, serialized under "tracking"; the constructor fixes its
 * name to TrackType.TRACKING.
 */
package com.philips.moonshot.my_target.model;

import com.google.gson.annotations.SerializedName;

public class BooleanTrack extends Track<Boolean> {

    @SerializedName("tracking")
    Boolean tracking;

    public BooleanTrack() {
        name = TrackType.TRACKING;
    }

    public void setTracking(Boolean tracking) {
        this.tracking = tracking;
    }
}
