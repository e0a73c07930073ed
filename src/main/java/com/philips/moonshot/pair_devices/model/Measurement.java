/*
 * Lists each kind of reading a device can supply. Each constant carries two Android string
 * resource ids, titleRes and textRes, which are fixed at compile time. MeasurementMapping groups
 * these constants by device kind.
 */
package com.philips.moonshot.pair_devices.model;

import com.philips.moonshot.common.R;

public enum Measurement {

    WEIGHT(R.string.font_icon_weight,R.string.weight_text),
    BODY_FAT(R.string.font_icon_body_fat, R.string.body_fat_text),
    BLOOD_PRESSURE(R.string.font_icon_blood_pressure2, R.string.bp_text),
    HEART_RATE(R.string.font_icon_heart_rate2, R.string.heart_rate_text),
    ACTIVITY_ENERGY_EXPENDITURE(R.string.font_icon_energy, R.string.active_calories_text),
    STEPS(R.string.font_icon_steps, R.string.steps_text),
    SLEEP(R.string.font_icon_sleep_duration2, R.string.start_sleep_btn),
    TEMPERATURE(R.string.font_icon_body_temp, R.string.body_temperature_text),
    RESPIRATION_RATE(R.string.font_icon_respiration_rate, R.string.ms_data_respiration_rate_title),
    ACTIVITY(R.string.font_icon_activity_type, R.string.ms_data_on_move_title),
    NUTRITION(R.string.font_icon_calorie_intake, R.string.start_nutrition_btn),
    VO2_MAX(R.string.font_icon_vo2_max, R.string.ms_data_vo2_max_title),
    /**
     * Shares its titleRes with ACTIVITY, so titleRes alone cannot tell the two apart.
     */
    ACTIVITY_COUNT(R.string.font_icon_activity_type, R.string.ms_data_activity_count);

    public final int titleRes;
    public final int textRes;

    Measurement(int titleRes, int textRes) {
        this.titleRes = titleRes;
        this.textRes = textRes;
    }
}
