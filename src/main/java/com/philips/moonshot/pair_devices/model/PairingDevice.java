/*
 * Each constant holds the parameters of one pairing scenario. These are a title string resource, a
 * video path, a flag for whether the video is shown, and an ordered array of string resources for
 * the instruction steps. getStepCount and getStepText let a caller walk those steps by index, from
 * 0 to the count minus one.
 */
package com.philips.moonshot.pair_devices.model;

import com.philips.moonshot.common.R;

/**
 * Set of pairing scenario parameters for particular device (bpm, wrist, moon shine etc.)
 */
public enum PairingDevice {

    BPM_DEVICE_UPPER_ARM(R.string.pairing_add_bpm_title, "video/180915_Philips_Pairing_BPM_upper_arm_V05.mp4", true, new int[]{
            R.string.pairing_turn_on_device_text_bpm,
            R.string.pairing_begin_pairing_device_text_bpm,
    }),

    BPM_DEVICE_WRIST(R.string.pairing_add_bpm_title, "video/180915_Philips_Pairing_BPM_wrist_V05.mp4", true, new int[]{
            R.string.pairing_turn_on_device_wrist_bpm_extra_text,
            R.string.pairing_turn_on_device_text_bpm,
            R.string.pairing_begin_pairing_device_text_bpm,
    }),

    SCALE_1(R.string.pairing_add_scale_title, "video/180915_Philips_Pairing_scale_1_V05.mp4", true, new int[]{
            R.string.pairing_turn_on_device_text,
            R.string.pairing_begin_pairing_device_text,
    }),

    SCALE_2(R.string.pairing_add_scale_title, "video/180915_Philips_Pairing_scale_2_V05.mp4", true, new int[]{
            R.string.pairing_turn_on_device_text,
            R.string.pairing_begin_pairing_device_text,
    }),

    MOONSHINE_DEVICE(R.string.add_philips_health_watch_title, "video/moonshine_connect_charger.mp4", true, new int[]{
            R.string.pairing_moonshine_instructions_text_1,
            R.string.pairing_moonshine_instructions_text_2,
            R.string.pairing_moonshine_instructions_text_3,
            R.string.pairing_moonshine_instructions_text_5
    }),

    /**
     * The path is the four-letter string "null", not a null reference. This is the only constant
     * whose videoEnabled is false.
     */
    THERMOMETER(R.string.pairing_add_thermometer_title, "null", false, new int[]{
            R.string.pair_device_thermometer_text_1,
            R.string.pairing_begin_pairing_device_text_thermometer,
    }),

    MOONLIGHT_DEVICE(R.string.add_philips_sunshine_title, "video/moonlight_connect_charger.mp4", true, new int[]{
            R.string.moonlight_pairing_step1,
            R.string.moonlight_pairing_step2,
            R.string.moonlight_pairing_step3
    });

    public final int titleRes;
    public final String videoPath;
    /**
     * This field is not final, unlike the others. Assigning it changes the value for every user of
     * that enum constant for the rest of the process.
     */
    public boolean videoEnabled;
    public final int[] stepTextRes;

    PairingDevice(int titleRes, String videoPath, boolean videoEnabled, int[] stepTextRes) {
        this.titleRes = titleRes;
        this.videoPath = videoPath;
        this.videoEnabled = videoEnabled;
        this.stepTextRes = stepTextRes;
    }

    /**
     * Returns the array length, for example 4 for MOONSHINE_DEVICE and 3 for BPM_DEVICE_WRIST. A
     * null array would give 0.
     */
    public int getStepCount() {
        return stepTextRes != null ? stepTextRes.length : 0;
    }

    /**
     * There is no bounds check, so an index outside 0 to getStepCount() minus one throws
     * ArrayIndexOutOfBoundsException.
     */
    public int getStepText(int step) {
        return stepTextRes[step];
    }
}
