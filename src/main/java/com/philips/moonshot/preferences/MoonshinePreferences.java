/*
 * Typed accessors for a second device kind's settings, read and written under the instance's key
 * prefix with the keys in MoonshinePreferenceKeys. Every accessor delegates to the base readValue
 * or writeValue, so each setter is an immediate commit and each getter a fresh read. The set
 * differs from the Moonlight one by a sedentary switch flag in place of active-calorie tracking
 * and alarm values. clearAll nulls every key in MoonshinePreferenceKeys after the base reset.
 */
package com.philips.moonshot.preferences;

import android.content.SharedPreferences;

import com.philips.moonshot.preferences.PreferenceKeys.MoonshinePreferenceKeys;
import com.philips.pins.shinelib.SHNUserConfiguration;
import com.philips.pins.shinelib.capabilities.SHNCapabilityConfigWearingPosition;

public class MoonshinePreferences extends DevicePreferences {

    public MoonshinePreferences(SharedPreferences preferences, String keyPrefix) {
        super(preferences, keyPrefix);
    }

    /**
     * Private wrappers that only forward to the base class, keeping key and value types matched
     * through T.
     */
    private <T> T readPreference(final Preference<T> preference) {
        return readValue(preference);
    }

    private <T> void writePreference(final Preference<T> preference, final T value) {
        writeValue(preference, value);
    }

    /**
     * TRACKER_POSITION here is built with WearingPositionGetter and WearingPositionSetter rather
     * than the Moonlight reader and writer.
     */
    public void setTrackerPosition(final SHNCapabilityConfigWearingPosition.SHNWearingPosition position) {
        writePreference(MoonshinePreferenceKeys.TRACKER_POSITION, position);
    }

    public SHNCapabilityConfigWearingPosition.SHNWearingPosition getTrackerPosition() {
        return readPreference(MoonshinePreferenceKeys.TRACKER_POSITION);
    }

    /**
     * Stored under MOONSHINE_TRACKER_POSITION_HANDEDNESS through HandednessGetter and
     * HandednessSetter.
     */
    public void setTrackerPositionHandedness(final SHNUserConfiguration.Handedness handedness) {
        writePreference(MoonshinePreferenceKeys.TRACKER_POSITION_HANDEDNESS, handedness);
    }

    public SHNUserConfiguration.Handedness getTrackerPositionHandedness() {
        return readPreference(MoonshinePreferenceKeys.TRACKER_POSITION_HANDEDNESS);
    }

    /**
     * The minutes value is stored unchanged, with no range check.
     */
    public void setSedentaryTime(final int minutes) {
        writePreference(MoonshinePreferenceKeys.SEDENTARY_TIME, minutes);
    }

    /**
     * The Integer read is unboxed to int, so a null result would throw NullPointerException. The
     * key is built with 30 as its second argument.
     */
    public int getSedentaryTime() {
        return readPreference(MoonshinePreferenceKeys.SEDENTARY_TIME);
    }

    public void setBatteryState(final int batteryState) {
        writePreference(MoonshinePreferenceKeys.BATTERY_STATE, batteryState);
    }

    /**
     * Unboxed the same way. The key is built with 100 as its second argument.
     */
    public int getBatteryState() {
        return readPreference(MoonshinePreferenceKeys.BATTERY_STATE);
    }

    /**
     * The only Moonshine flag with no Moonlight counterpart. Its key is built with true as its
     * second argument.
     */
    public void setSedentarySwitchEnabled(final boolean sedentarySwitchStateEnabled) {
        writePreference(MoonshinePreferenceKeys.SEDENTARY_SWITCH_STATE, sedentarySwitchStateEnabled);
    }

    /**
     * Unboxed to boolean, like each tracking getter below.
     */
    public boolean isSedentarySwitchEnabled() {
        return readPreference(MoonshinePreferenceKeys.SEDENTARY_SWITCH_STATE);
    }

    public void setStepsTrackingEnabled(final boolean stepsTrackingEnabled) {
        writePreference(MoonshinePreferenceKeys.STEPS_TRACKING, stepsTrackingEnabled);
    }

    /**
     * The tracking flags use separate keys, so each can be read and written independently.
     */
    public boolean isStepsTrackingEnabled() {
        return readPreference(MoonshinePreferenceKeys.STEPS_TRACKING);
    }

    public void setSleepTrackingEnabled(final boolean sleepTrackingEnabled) {
        writePreference(MoonshinePreferenceKeys.SLEEP_TRACKING, sleepTrackingEnabled);
    }

    public boolean isSleepTrackingEnabled() {
        return readPreference(MoonshinePreferenceKeys.SLEEP_TRACKING);
    }

    public void setHeartRateTrackingEnabled(final boolean heartRateTrackingEnabled) {
        writePreference(MoonshinePreferenceKeys.HEART_RATE_TRACKING, heartRateTrackingEnabled);
    }

    public boolean isHeartRateTrackingEnabled() {
        return readPreference(MoonshinePreferenceKeys.HEART_RATE_TRACKING);
    }

    public void setRespirationRateTrackingEnabled(final boolean respirationRateTrackingEnabled) {
        writePreference(MoonshinePreferenceKeys.RESPIRATION_RATE_TRACKING, respirationRateTrackingEnabled);
    }

    public boolean isRespirationRateTrackingEnabled() {
        return readPreference(MoonshinePreferenceKeys.RESPIRATION_RATE_TRACKING);
    }

    public void setActivityTrackingEnabled(final boolean activityTrackingEnabled) {
        writePreference(MoonshinePreferenceKeys.ACTIVITY_TRACKING, activityTrackingEnabled);
    }

    public boolean isActivityTrackingEnabled() {
        return readPreference(MoonshinePreferenceKeys.ACTIVITY_TRACKING);
    }

    public void setNutritionTrackingEnabled(final boolean nutritionTrackingEnabled) {
        writePreference(MoonshinePreferenceKeys.NUTRITION_TRACKING, nutritionTrackingEnabled);
    }

    public boolean isNutritionTrackingEnabled() {
        return readPreference(MoonshinePreferenceKeys.NUTRITION_TRACKING);
    }

    public void setVo2MaxTrackingEnabled(final boolean vo2MaxTrackingEnabled) {
        writePreference(MoonshinePreferenceKeys.VO2_MAX_TRACKING, vo2MaxTrackingEnabled);
    }

    public boolean isVo2MaxTrackingEnabled() {
        return readPreference(MoonshinePreferenceKeys.VO2_MAX_TRACKING);
    }

    public void setActivityCountTrackingEnabled(final boolean activityCountTrackingEnabled) {
        writePreference(MoonshinePreferenceKeys.ACTIVITY_COUNT_TRACKING, activityCountTrackingEnabled);
    }

    public boolean isActivityCountTrackingEnabled() {
        return readPreference(MoonshinePreferenceKeys.ACTIVITY_COUNT_TRACKING);
    }

    /**
     * Calls the base reset first, then writes null to each of the thirteen keys in
     * MoonshinePreferenceKeys, committing each separately. New keys in that interface must be
     * added here to be reset.
     */
    @Override
    public void clearAll() {
        super.clearAll();
        writePreference(MoonshinePreferenceKeys.SEDENTARY_TIME, null);
        writePreference(MoonshinePreferenceKeys.BATTERY_STATE, null);
        writePreference(MoonshinePreferenceKeys.TRACKER_POSITION, null);
        writePreference(MoonshinePreferenceKeys.TRACKER_POSITION_HANDEDNESS, null);
        // The switch state is cleared along with the tracking flags. How a null is stored depends
        // on each Preference.
        writePreference(MoonshinePreferenceKeys.SEDENTARY_SWITCH_STATE, null);
        writePreference(MoonshinePreferenceKeys.STEPS_TRACKING, null);
        writePreference(MoonshinePreferenceKeys.HEART_RATE_TRACKING, null);
        writePreference(MoonshinePreferenceKeys.SLEEP_TRACKING, null);
        writePreference(MoonshinePreferenceKeys.RESPIRATION_RATE_TRACKING, null);
        writePreference(MoonshinePreferenceKeys.ACTIVITY_TRACKING, null);
        writePreference(MoonshinePreferenceKeys.NUTRITION_TRACKING, null);
        writePreference(MoonshinePreferenceKeys.VO2_MAX_TRACKING, null);
        writePreference(MoonshinePreferenceKeys.ACTIVITY_COUNT_TRACKING, null);
    }

}
