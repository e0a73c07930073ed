/*
 * Central table of Preference descriptors, grouped by the DevicePreferences subclass that uses
 * them: common device keys, two device-specific sets and the multi-user index. Each descriptor
 * holds a partial key string, which DevicePreferences appends after its key prefix, plus the
 * reader and writer or factory arguments that shape the stored value. The string literals are the
 * persisted names. Renaming a field leaves stored data intact, but changing a literal leaves
 * earlier values under the old name.
 */
package com.philips.moonshot.preferences;

import com.philips.pins.shinelib.SHNUserConfiguration;
import com.philips.pins.shinelib.capabilities.SHNCapabilityConfigWearingPosition;

public interface PreferenceKeys {

    /**
     * Used by DevicePreferences for every device kind. A subclass key must use a different literal
     * to avoid sharing an entry under the same prefix.
     */
    interface DevicePreferenceKeys {
        Preference<String> SERIAL_NUMBER = Preference.stringPreference("SERIAL_NUMBER");

        Preference<String> MODEL_NAME = Preference.stringPreference("MODEL_NAME");

        Preference<String> FIRMWARE_VERSION = Preference.stringPreference("FIRMWARE_VERSION");

        Preference<Long> LAST_SYNC_TIMESTAMP = Preference.longPreference("LAST_SYNC_TIMESTAMP");

        /**
         * The stored literal differs from the field name. Keep it unchanged so existing tokens are
         * still found.
         */
        Preference<String> DEVICE_TOKEN = Preference.stringPreference("DEVICE_TOKEN_KEY");

        /**
         * The boolean factory gets false here, as do the other flags in this group.
         */
        Preference<Boolean> REMOTELY_PAIRED = Preference.booleanPreference("DEVICE_REMOTELY_PAIRED_KEY",
                false);

        Preference<Integer> FIRMWARE_COMPONENT_ID = Preference.integerPreference("FIRMWARE_COMPONENT_ID");

        Preference<String> DEVICE_TYPE_NAME = Preference.stringPreference("DEVICE_TYPE_NAME");

        Preference<String> POSTPONED_FIRMWARE_UPDATE_DATA = Preference.stringPreference("POSTPONED_FIRMWARE_UPDATE_DATA");

        Preference<Boolean> SERVICE_SUBSCRIBED = Preference.booleanPreference("SERVICE_SUBSCRIBED_KEY", false);

        Preference<Boolean> ICP_SUBSCRIBED = Preference.booleanPreference("ICP_DEVICE_SUBSCRIBED",
                false);

        Preference<String> ICP_RELATION_TYPE = Preference.stringPreference("ICP_RELATION_TYPE");

        Preference<Boolean> MANDATORY_FIRMWARE_UPDATE = Preference.booleanPreference("IS_MANDATORY_FIRMWARE_UPDATE",
                false);

        /**
         * Set by the pairing codecs' deserialize. It is not written by DevicePreferences.clearAll.
         */
        Preference<String> REMOTE_BLUETOOTH_ADDRESS = Preference.stringPreference("REMOTE_DEVICE_BLUETOOTH_ADDRESS");
    }

    /**
     * Keys for MoonshinePreferences, all starting with MOONSHINE_, so none coincide with the
     * common keys or the Moonlight set.
     */
    interface MoonshinePreferenceKeys {

        /**
         * Built with WearingPositionGetter and WearingPositionSetter instead of the reader and
         * writer used for the Moonlight key.
         */
        Preference<SHNCapabilityConfigWearingPosition.SHNWearingPosition> TRACKER_POSITION
                = new Preference<>("MOONSHINE_TRACKER_POSITION", WearingPositionGetter.getInstance(),
                WearingPositionSetter.getInstance());

        Preference<SHNUserConfiguration.Handedness> TRACKER_POSITION_HANDEDNESS
                = new Preference<>("MOONSHINE_TRACKER_POSITION_HANDEDNESS", HandednessGetter.getInstance(),
                HandednessSetter.getInstance());

        /**
         * Given 30 through integerPreferenceWithDefault. BATTERY_STATE below is given 100.
         */
        Preference<Integer> SEDENTARY_TIME = Preference.integerPreferenceWithDefault(
                "MOONSHINE_SEDENTARY_TIME", 30);

        Preference<Integer> BATTERY_STATE = Preference.integerPreferenceWithDefault(
                "MOONSHINE_BATTERY_STATE", 100);

        /**
         * This flag, like every Moonshine tracking flag, is given true as the factory's second
         * argument.
         */
        Preference<Boolean> SEDENTARY_SWITCH_STATE = Preference.booleanPreference(
                "MOONSHINE_SEDENTARY_SWITCH_STATE", true);

        Preference<Boolean> STEPS_TRACKING = Preference.booleanPreference(
                "MOONSHINE_TRACKING_OPTION_STEPS", true);

        Preference<Boolean> SLEEP_TRACKING = Preference.booleanPreference(
                "MOONSHINE_TRACKING_OPTION_SLEEP", true);

        Preference<Boolean> HEART_RATE_TRACKING = Preference.booleanPreference(
                "MOONSHINE_TRACKING_OPTION_HEART_RATE", true);

        Preference<Boolean> RESPIRATION_RATE_TRACKING = Preference.booleanPreference(
                "MOONSHINE_TRACKING_OPTION_RESPIRATION_RATE", true);

        Preference<Boolean> ACTIVITY_TRACKING = Preference.booleanPreference(
                "MOONSHINE_TRACKING_OPTION_ACTIVITY", true);

        Preference<Boolean> NUTRITION_TRACKING = Preference.booleanPreference(
                "MOONSHINE_TRACKING_OPTION_NUTRITION", true);

        Preference<Boolean> VO2_MAX_TRACKING = Preference.booleanPreference(
                "MOONSHINE_TRACKING_OPTION_VO2_MAX", true);

        Preference<Boolean> ACTIVITY_COUNT_TRACKING = Preference.booleanPreference(
                "MOONSHINE_TRACKING_OPTION_ACTIVITY_COUNT", true);
    }

    /**
     * Keys for MoonlightPreferences. Each literal starts with MOONLIGHT_, and both enum keys store
     * ordinals through the reader and writer passed here.
     */
    interface MoonlightPreferenceKeys {

        Preference<SHNCapabilityConfigWearingPosition.SHNWearingPosition> TRACKER_POSITION
                = new Preference<>("MOONLIGHT_TRACKER_POSITION", WearingPositionPreferenceReader.getInstance(),
                WearingPositionPreferenceWriter.getInstance());

        /**
         * The literal says WEARING_POSITION while the field says TRACKER_POSITION. The literal is
         * what is stored, so keep it unchanged.
         */
        Preference<SHNUserConfiguration.Handedness> TRACKER_POSITION_HANDEDNESS
                = new Preference<>("MOONLIGHT_WEARING_POSITION_HANDEDNESS", HandednessPreferenceReader.getInstance(),
                HandednessPreferenceWriter.getInstance());

        Preference<Integer> SEDENTARY_TIME = Preference.integerPreferenceWithDefault(
                "MOONLIGHT_SEDENTARY_TIME", 30);

        Preference<Integer> BATTERY_STATE = Preference.integerPreferenceWithDefault(
                "MOONLIGHT_BATTERY_STATE", 100);

        Preference<Boolean> ACTIVE_CALORIES_TRACKING = Preference.booleanPreference(
                "MOONLIGHT_TRACKING_OPTION_ACTIVE_CALORIES", true);

        Preference<Boolean> STEPS_TRACKING = Preference.booleanPreference(
                "MOONLIGHT_TRACKING_OPTION_STEPS", true);

        Preference<Boolean> SLEEP_TRACKING = Preference.booleanPreference(
                "MOONLIGHT_TRACKING_OPTION_SLEEP", true);

        Preference<Boolean> HEART_RATE_TRACKING = Preference.booleanPreference(
                "MOONLIGHT_TRACKING_OPTION_HEART_RATE", true);

        Preference<Boolean> RESPIRATION_RATE_TRACKING = Preference.booleanPreference(
                "MOONLIGHT_TRACKING_OPTION_RESPIRATION_RATE", true);

        Preference<Boolean> ACTIVITY_TRACKING = Preference.booleanPreference(
                "MOONLIGHT_TRACKING_OPTION_ACTIVITY", true);

        Preference<Boolean> NUTRITION_TRACKING = Preference.booleanPreference(
                "MOONLIGHT_TRACKING_OPTION_NUTRITION", true);

        Preference<Boolean> VO2_MAX_TRACKING = Preference.booleanPreference(
                "MOONLIGHT_TRACKING_OPTION_VO2_MAX", true);

        Preference<Boolean> ACTIVITY_COUNT_TRACKING = Preference.booleanPreference(
                "MOONLIGHT_TRACKING_OPTION_ACTIVITY_COUNT", true);

        /**
         * ALARM_VALUE is given 0 and ALARM_SET false, unlike the tracking flags above, which get
         * true.
         */
        Preference<Integer> ALARM_VALUE = Preference.integerPreferenceWithDefault(
                "MOONLIGHT_ALARM_VALUE", 0);

        Preference<Boolean> ALARM_SET = Preference.booleanPreference(
                "MOONLIGHT_ALARM_SET", false);
    }

    /**
     * Holds the single key read by MultiUserPreferences.getUserIndex and used in
     * ValuePairingCodec's storage key.
     */
    interface MultiUserPreferenceKeys {

        /**
         * Built with integerPreference, which takes no second argument, unlike the WithDefault
         * integer keys.
         */
        Preference<Integer> USER_INDEX = Preference.integerPreference(
                "MULTIPLE_USERS_DEVICE_USER_INDEX");

    }

}
