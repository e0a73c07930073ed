/*
 * Stores per-user on/off flags for the three manual trackers in shared preferences. Each key is a
 * fixed prefix followed by the current user id, so different users on one device keep separate
 * flags. Every getter returns true when nothing is stored. Both fields must be injected by
 * ManualTrackerPrefsMembersInjector before any method is called, because each method reads them.
 */
package com.philips.moonshot.manual_tracker;

import android.content.SharedPreferences;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.dependency_injection.qualifier.DefaultSharedPref;
import com.philips.moonshot.dashboard.model.Observation;

public class ManualTrackerPrefs {

    @DefaultSharedPref SharedPreferences prefs;
    AuthTokenStore userSession;

    public boolean isBloodPressureEnabled() {
        return prefs.getBoolean("BLOOD_PRESSURE_KEY" + userSession.getUserId(), true);
    }

    public void setBloodPressureEnabled(boolean enable) {
        // commit writes the change before returning; its boolean result is not checked.
        prefs.edit().putBoolean("BLOOD_PRESSURE_KEY" + userSession.getUserId(), enable).commit();
    }

    public boolean isWeightEnabled() {
        return prefs.getBoolean("WEIGHT_KEY" + userSession.getUserId(), true);
    }

    public void setWeightEnabled(boolean enable) {
        prefs.edit().putBoolean("WEIGHT_KEY" + userSession.getUserId(), enable).commit();
    }

    public boolean isCalorieIntakeEnabled() {
        return prefs.getBoolean("CALORIE_INTAKE_KEY" + userSession.getUserId(), true);
    }

    public void setCalorieIntakeEnabled(boolean enable) {
        prefs.edit().putBoolean("CALORIE_INTAKE_KEY" + userSession.getUserId(), enable).commit();
    }

    /**
     * Maps an observation to its flag. Any other observation, null included, counts as enabled;
     * for example, STEPS returns true.
     */
    public boolean isTrackerEnabled(Observation observation) {
        boolean isTrackerEnabled;
        if (Observation.WEIGHT.equals(observation)) {
            isTrackerEnabled = isWeightEnabled();
        } else if (Observation.BLOOD_PRESSURE.equals(observation)) {
            isTrackerEnabled = isBloodPressureEnabled();
        } else if (Observation.CALORIE_INTAKE.equals(observation)) {
            isTrackerEnabled = isCalorieIntakeEnabled();
        } else {
            isTrackerEnabled = true;
        }
        return isTrackerEnabled;
    }
}
