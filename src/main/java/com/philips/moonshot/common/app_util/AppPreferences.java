/*
 * Wraps the default SharedPreferences for app-wide flags and values: a first-time newsfeed flag,
 * push tokens, and four notification-category settings. Setters use apply, so writes reach memory
 * at once and reach disk in the background. The preferences field stays null until injection, so
 * no method works on an instance built only by the constructor.
 */
package com.philips.moonshot.common.app_util;

import android.content.SharedPreferences;

import com.philips.moonshot.common.dependency_injection.qualifier.DefaultSharedPref;

public class AppPreferences {

    @DefaultSharedPref
    SharedPreferences preferences;

    /**
     * This constructor is package-private, so instances come from AppPreferencesFactory, which
     * injects the preferences right after construction.
     */
    AppPreferences(){}

    public boolean isNewsfeedFirstTime() {
        // Returns true until setNewsfeedFirstTime(false) has been stored.
        return preferences.getBoolean("OPEN_NEWSFEED_FIRST_TIME", true);
    }

    public void setNewsfeedFirstTime(boolean isFirstTime) {
        preferences.edit().putBoolean("OPEN_NEWSFEED_FIRST_TIME", isFirstTime).apply();
    }

    public String getGcmToken() {
        // Both push tokens are null until their setter has stored a value.
        return preferences.getString("GCM_TOKEN", null);
    }

    public void setGcmToken(String gcmToken) {
        preferences.edit().putString("GCM_TOKEN", gcmToken).apply();
    }

    public String getJpushToken() {
        return preferences.getString("JPUSH_TOKEN", null);
    }

    public void setJpushToken(String jpushToken) {
        preferences.edit().putString("JPUSH_TOKEN", jpushToken).apply();
    }

    public void setFeedbackTargets(String feedbackTargets) {
        preferences.edit().putString("FEEDBACK_TARGETS", feedbackTargets).apply();
    }

    public String getFeedbackTargets() {
        // The four category getters return the string "false", not a boolean, when nothing has
        // been stored, so callers must compare strings.
        return preferences.getString("FEEDBACK_TARGETS", "false");
    }

    public void setInsights(String insights) {
        preferences.edit().putString("INSIGHTS", insights).apply();
    }

    public String getInsights() {
        return preferences.getString("INSIGHTS", "false");
    }

    public void setSystem(String system) {
        preferences.edit().putString("SYSTEM", system).apply();
    }

    public String getSystem() {
        return preferences.getString("SYSTEM", "false");
    }

    public void setReminders(String reminder) {
        preferences.edit().putString("REMINDERS", reminder).apply();
    }

    public String getReminders() {
        return preferences.getString("REMINDERS", "false");
    }
}
