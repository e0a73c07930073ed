/*
 * Gson model for the four push notification categories. Each value is sent under its
 * SerializedName key, and a default-configured Gson omits fields left null.
 */
package com.philips.moonshot.gcm_notifications.preferences.model;

import com.google.gson.annotations.SerializedName;

public class PushPreferences {
    @SerializedName("feedbackTargets")
    String feedbackTargets;

    @SerializedName("insights")
    String insights;

    @SerializedName("system")
    String system;

    @SerializedName("reminders")
    String reminders;

    public PushPreferences(String feedbackTargets, String insights, String system, String reminders) {
        this.feedbackTargets = feedbackTargets;
        this.insights = insights;
        this.system = system;
        this.reminders = reminders;
    }
}
