/*
 * Holds, for each metric, three string resources: a title, an icon and a description text. The
 * fields are public and final and are read directly; there are no methods and no per-constant
 * behavior. The constant names overlap with those of MetricSection and MetricType, but a constant
 * with the same name in another enum is a separate value and is not converted automatically.
 */
package com.philips.moonshot.my_data.metric;

import com.philips.moonshot.R;

public enum MetricInfo {
    HEART_RATE(R.string.start_heart_rate_btn, R.string.font_icon_heart_rate2, R.string.explanation_heart_rate_average_icon_text),
    RESTING_HEART_RATE(R.string.explanation_resting_heart_rate_title, R.string.font_icon_resting_hr, R.string.explanation_heart_rate_resting_icon_text),
    HEART_RATE_RECOVERY(R.string.explanation_heart_rate_recovery_title, R.string.font_icon_heart_rate_recovery, R.string.explanation_heart_rate_recovery_icon_text),
    BLOOD_PRESSURE(R.string.explanation_blood_pressure_title, R.string.font_icon_blood_pressure2, R.string.explanation_blood_pressure_text),
    WEIGHT(R.string.explanation_weight_title, R.string.font_icon_weight, R.string.explanation_weight_text),
    /**
     * BMI reuses WEIGHT's icon id, so an icon id does not pick out a single constant. VO2MAX and
     * CARDIO_FITNESS_INDEX also share an icon.
     */
    BMI(R.string.dashboard_bmi, R.string.font_icon_weight, R.string.explanation_bmi_text),
    BODY_FAT(R.string.body_fat_text, R.string.font_icon_body_fat, R.string.explanation_body_fat_text),
    ACTIVITY(R.string.explanation_active_calories_title, R.string.font_icon_energy, R.string.explanation_active_calories_text),
    TOTAL_CALORIES(R.string.explanation_total_calories_title, R.string.font_icon_calorie_burn, R.string.explanation_total_calories_text),
    ACTIVE_MINUTES(R.string.habits_c_active_minutes_text, R.string.font_icon_active_minutes, R.string.ms_data_active_minutes_explanation),
    STEPS(R.string.explanation_steps_title, R.string.font_icon_steps, R.string.explanation_steps_text),
    ENERGY_INTAKE(R.string.explanation_calorie_intake_title, R.string.font_icon_calorie_intake, R.string.explanation_calorie_intake_text),
    SLEEP_PHASE(R.string.ms_data_sleep_phase_title, R.string.font_icon_sleep_session, R.string.ms_data_sleep_phase_explanation),
    TIME_SLEPT(R.string.my_data_time_slept_btn, R.string.font_icon_sleep_duration2, R.string.explanation_time_slept_text),
    SLEEP_EFFICIENCY(R.string.sleep_efficiency_title, R.string.font_icon_sleep_efficiency, R.string.explanation_sleep_efficiency_text),
    FALLING_ASLEEP(R.string.nok_0016_time_to_fall_asleep_title, R.string.font_icon_sleep_duration, R.string.time_to_fall_asleep_text),
    TEMPERATURE(R.string.body_temperature_text, R.string.font_icon_body_temp, R.string.ms_data_temperature_explanation),
    GENERAL_HEALTH(R.string.explanation_your_score_title, R.string.font_icon_composite_score, R.string.explanation_your_score_text),

    VO2MAX(R.string.ms_data_vo2_max_title, R.string.font_icon_vo2_max, R.string.ms_data_vo2_max_explanation),
    CARDIO_FITNESS_INDEX(R.string.ms_data_cardio_fitness_title, R.string.font_icon_vo2_max, R.string.ms_cardio_fitness_explanation),
    SEDENTARY(R.string.ms_data_sedentary_minutes_title, R.string.font_icon_idle, R.string.ms_data_sedentary_time_explanation),
    RESTING_RESPIRATION(R.string.ms_data_resting_respiration_rate_title, R.string.font_icon_respiration_rate, R.string.ms_data_resting_respiration_rate_explanation),
    ACTIVITIES(R.string.ms_data_on_move_title, R.string.font_icon_activity_type, R.string.ms_data_on_move_explanation),
    /**
     * Shares both its icon and its description with ACTIVITY and differs only in title, so only
     * titleRes tells the two apart.
     */
    ACTIVITY_CALORIES (R.string.active_calories_text, R.string.font_icon_energy, R.string.explanation_active_calories_text);

    /**
     * All three are R.string ids, iconRes included, so it is not a drawable id; each is set once
     * in the constructor.
     */
    public final int titleRes;
    public final int iconRes;
    public final int descriptionRes;

    /**
     * Parameter order is title, icon, description. This differs from the icon-first order of
     * BodyMetric, SleepMetric and MetricSection, and a swap compiles silently since every argument
     * is an int.
     */
    MetricInfo(int titleRes, int iconRes, int descriptionRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.descriptionRes = descriptionRes;
    }
}
