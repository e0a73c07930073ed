/*
 * Track variant that carries the ActivityLevel chosen for an activity-increase goal, stored in the
 * JSON field "activityIncrease".
 */
package com.philips.moonshot.my_target.model;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a track for activity increase
 */

public class ActivityIncreaseTrack extends Track<ActivityLevel> {

    @SerializedName("activityIncrease")
    ActivityLevel activityLevel;

    public ActivityIncreaseTrack() {
        // Sets the type at construction, so a new instance, or one Gson builds through this
        // constructor, is ACTIVITY_INCREASE before any JSON fields are applied.
        name = TrackType.ACTIVITY_INCREASE;
    }

    public void setActivityLevel(ActivityLevel activityLevel) {
        this.activityLevel = activityLevel;
    }

    @Override
    public String toString() {
        return "ActivityIncreaseTrack{" +
                "activityIncrease=" + activityLevel +
                ", name=" + name +
                ", exprityDate='" + expiryDate + '\'' +
                '}';
    }
}
