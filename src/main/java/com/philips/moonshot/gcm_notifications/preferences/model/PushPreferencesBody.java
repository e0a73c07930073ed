/*
 * Nests PushPreferences under a "pushNotifications" key, so the PUT body has the shape
 * {"pushNotifications": {...}}.
 */
package com.philips.moonshot.gcm_notifications.preferences.model;

import com.google.gson.annotations.SerializedName;

public class PushPreferencesBody {
    @SerializedName("pushNotifications")
    PushPreferences pushNotifications;

    public PushPreferencesBody(String feedbackTargets, String insights, String system, String reminders) {
        this.pushNotifications = new PushPreferences(feedbackTargets, insights, system, reminders);
    }
}
