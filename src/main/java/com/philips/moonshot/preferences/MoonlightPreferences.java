/*
 * Typed accessors for one device kind's settings, stored under the instance's key prefix with the
 * keys in MoonlightPreferenceKeys. Each setter writes and commits one value through the base
 * writeValue, and each getter reads one value through readValue, so nothing is held between calls.
 * clearAll extends the base reset by writing null to every key in MoonlightPreferenceKeys.
 */
package com.philips.moonshot.preferences;

import android.content.SharedPreferences;

import com.philips.moonshot.preferences.PreferenceKeys.MoonlightPreferenceKeys;
import com.philips.pins.shinelib.SHNUserConfiguration;
import com.philips.pins.shinelib.capabilities.SHNCapabilityConfigWearingPosition;

public class MoonlightPreferences extends DevicePreferences {

    public MoonlightPreferences(SharedPreferences preferences, String keyPrefix) {
        super(preferences, keyPrefix);
    }

    /**
     * Private pass-throughs to the base class. They add no behaviour, and the generic T ties each
     * key to the value type it accepts.
     */
    private <T> T readPreference(final Preference<T> preference) {
        return readValue(preference);
    }

    private <T> void writePreference(final Preference<T> preference, final T value) {
        writeValue(preference, value);
    }

    /**
     * The key's Preference is built with WearingPositionPreferenceReader and
     * WearingPositionPreferenceWriter, which keep the enum as its ordinal int.
     */
    public void setTrackerPosition(final SHNCapabilityConfigWearingPosition.SHNWearingPosition position) {
        writePreference(MoonlightPreferenceKeys.TRACKER_POSITION, position);
    }

    public SHNCapabilityConfigWearingPosition.SHNWearingPosition getTrackerPosition() {
        return readPreference(MoonlightPreferenceKeys.TRACKER_POSITION);
    }

    /**
     * Stored under the MOONLIGHT_WEARING_POSITION_HANDEDNESS literal, using the Handedness reader
     * and writer that work by ordinal.
     */
    public void setTrackerPositionHandedness(final SHNUserConfiguration.Handedness handedness) {
        writePreference(MoonlightPreferenceKeys.TRACKER_POSITION_HANDEDNESS, handedness);
    }

    public SHNUserConfiguration.Handedness getTrackerPositionHandedness() {
        return readPreference(MoonlightPreferenceKeys.TRACKER_POSITION_HANDEDNESS);
    }

    /**
     * The number is stored as passed, with no range check on minutes.
     */
    public void setSedentaryTime(final int minutes) {
        writePreference(MoonlightPreferenceKeys.SEDENTARY_TIME, minutes);
    }

    /**
     * The Integer read is unboxed to int, so this relies on the key's Preference yielding a
     * non-null value. The key is built with integerPreferenceWithDefault and 30.
     */
    public int getSedentaryTime() {
        return readPreference(MoonlightPreferenceKeys.SEDENTARY_TIME);
    }

    public void setBatteryState(final int batteryState) {
        writePreference(MoonlightPreferenceKeys.BATTERY_STATE, batteryState);
    }

    /**
     * Unboxed like getSedentaryTime. The key is built with 100 as its second argument.
     */
    public int getBatteryState() {
        return readPreference(MoonlightPreferenceKeys.BATTERY_STATE);
    }

    /**
     * Each tracking flag has its own key, so enabling one never changes another.
     */
    public void setActiveCaloriesTrackingEnabled(final boolean activeCaloriesTrackingEnabled) {
        writePreference(MoonlightPreferenceKeys.ACTIVE_CALORIES_TRACKING, activeCaloriesTrackingEnabled);
    }

    /**
     * Unboxed to boolean, as in every tracking getter here. The key is built with true as its
     * second argument.
     */
    public boolean isActiveCaloriesTrackingEnabled() {
        return readPreference(MoonlightPreferenceKeys.ACTIVE_CALORIES_TRACKING);
    }

    public void setStepsTrackingEnabled(final boolean stepsTrackingEnabled) {
        writePreference(MoonlightPreferenceKeys.STEPS_TRACKING, stepsTrackingEnabled);
    }

    public boolean isStepsTrackingEnabled() {
        return readPreference(MoonlightPreferenceKeys.STEPS_TRACKING);
    }

    public void setSleepTrackingEnabled(final boolean sleepTrackingEnabled) {
        writePreference(MoonlightPreferenceKeys.SLEEP_TRACKING, sleepTrackingEnabled);
    }

    public boolean isSleepTrackingEnabled() {
        return readPreference(MoonlightPreferenceKeys.SLEEP_TRACKING);
    }

    public void setHeartRateTrackingEnabled(final boolean heartRateTrackingEnabled) {
        writePreference(MoonlightPreferenceKeys.HEART_RATE_TRACKING, heartRateTrackingEnabled);
    }

    public boolean isHeartRateTrackingEnabled() {
        return readPreference(MoonlightPreferenceKeys.HEART_RATE_TRACKING);
    }

    public void setRespirationRateTrackingEnabled(final boolean respirationRateTrackingEnabled) {
        writePreference(MoonlightPreferenceKeys.RESPIRATION_RATE_TRACKING, respirationRateTrackingEnabled);
    }

    public boolean isRespirationRateTrackingEnabled() {
        return readPreference(MoonlightPreferenceKeys.RESPIRATION_RATE_TRACKING);
    }

    public void setActivityTrackingEnabled(final boolean activityTrackingEnabled) {
        writePreference(MoonlightPreferenceKeys.ACTIVITY_TRACKING, activityTrackingEnabled);
    }

    public boolean isActivityTrackingEnabled() {
        return readPreference(MoonlightPreferenceKeys.ACTIVITY_TRACKING);
    }

    public void setNutritionTrackingEnabled(final boolean nutritionTrackingEnabled) {
        writePreference(MoonlightPreferenceKeys.NUTRITION_TRACKING, nutritionTrackingEnabled);
    }

    public boolean isNutritionTrackingEnabled() {
        return readPreference(MoonlightPreferenceKeys.NUTRITION_TRACKING);
    }

    public void setVo2MaxTrackingEnabled(final boolean vo2MaxTrackingEnabled) {
        writePreference(MoonlightPreferenceKeys.VO2_MAX_TRACKING, vo2MaxTrackingEnabled);
    }

    public boolean isVo2MaxTrackingEnabled() {
        return readPreference(MoonlightPreferenceKeys.VO2_MAX_TRACKING);
    }

    public void setActivityCountTrackingEnabled(final boolean activityCountTrackingEnabled) {
        writePreference(MoonlightPreferenceKeys.ACTIVITY_COUNT_TRACKING, activityCountTrackingEnabled);
    }

    public boolean isActivityCountTrackingEnabled() {
        return readPreference(MoonlightPreferenceKeys.ACTIVITY_COUNT_TRACKING);
    }

    /**
     * The value is stored unchanged. ALARM_VALUE is built with 0 as its second argument.
     */
    public void setAlarmValue(final int alarmValue) {
        writePreference(MoonlightPreferenceKeys.ALARM_VALUE, alarmValue);
    }

    public int getAlarmValue() {
        return readPreference(MoonlightPreferenceKeys.ALARM_VALUE);
    }

    /**
     * Kept under a separate key from the alarm value, so setting one does not change the other.
     */
    public void setAlarmSet(final boolean alarmSet) {
        writePreference(MoonlightPreferenceKeys.ALARM_SET, alarmSet);
    }

    public boolean isAlarmSet() {
        return readPreference(MoonlightPreferenceKeys.ALARM_SET);
    }

    /**
     * Calls the base reset first, then writes null to each of the fifteen keys in
     * MoonlightPreferenceKeys, each as its own commit. A key added to that interface needs a line
     * here to be reset.
     */
    @Override
    public void clearAll() {
        super.clearAll();
        writePreference(MoonlightPreferenceKeys.SEDENTARY_TIME, null);
        writePreference(MoonlightPreferenceKeys.BATTERY_STATE, null);
        // Null goes to the same Preference objects the setters use, so each Preference decides how
        // a null is stored.
        writePreference(MoonlightPreferenceKeys.TRACKER_POSITION, null);
        writePreference(MoonlightPreferenceKeys.TRACKER_POSITION_HANDEDNESS, null);
        writePreference(MoonlightPreferenceKeys.ACTIVE_CALORIES_TRACKING, null);
        writePreference(MoonlightPreferenceKeys.STEPS_TRACKING, null);
        writePreference(MoonlightPreferenceKeys.HEART_RATE_TRACKING, null);
        writePreference(MoonlightPreferenceKeys.SLEEP_TRACKING, null);
        writePreference(MoonlightPreferenceKeys.RESPIRATION_RATE_TRACKING, null);
        writePreference(MoonlightPreferenceKeys.ACTIVITY_TRACKING, null);
        writePreference(MoonlightPreferenceKeys.NUTRITION_TRACKING, null);
        writePreference(MoonlightPreferenceKeys.VO2_MAX_TRACKING, null);
        writePreference(MoonlightPreferenceKeys.ACTIVITY_COUNT_TRACKING, null);
        writePreference(MoonlightPreferenceKeys.ALARM_VALUE, null);
        writePreference(MoonlightPreferenceKeys.ALARM_SET, null);
    }

}
