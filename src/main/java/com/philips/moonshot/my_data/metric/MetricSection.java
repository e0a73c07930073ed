/*
 * Describes the rows of a metrics screen: five header constants, for which isSummary returns true,
 * each followed in declaration order by the metric constants of its group. A metric row carries
 * icon, title and unit string ids, reads its display text from a FullMetricsReader through
 * extractValue, and builds its detail screen through createFragment. Headers override only
 * isSummary and pass -1 for icon and unit, so extractValue or createFragment on a header reaches
 * the throwing defaults; callers test isSummary first. Units are read through getUnitRes, which
 * two constants override to follow the device's unit system.
 */
package com.philips.moonshot.my_data.metric;

import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.my_data.fragment.ActiveCaloriesFragment;
import com.philips.moonshot.my_data.fragment.ActiveMinutesFragment;
import com.philips.moonshot.my_data.fragment.BloodPressureFragment;
import com.philips.moonshot.my_data.fragment.BmiFragment;
import com.philips.moonshot.my_data.fragment.BodyFatFragment;
import com.philips.moonshot.my_data.fragment.CalorieBurnFragment;
import com.philips.moonshot.my_data.fragment.CalorieIntakeFragment;
import com.philips.moonshot.my_data.fragment.HeartRateFragment;
import com.philips.moonshot.my_data.fragment.HeartRateRecoveryFragment;
import com.philips.moonshot.my_data.fragment.RestingHeartRateFragment;
import com.philips.moonshot.my_data.fragment.RestingRespirationFragment;
import com.philips.moonshot.my_data.fragment.SedentaryFragment;
import com.philips.moonshot.my_data.fragment.SleepDurationFragment;
import com.philips.moonshot.my_data.fragment.SleepEfficiencyFragment;
import com.philips.moonshot.my_data.fragment.SleepPhaseFragment;
import com.philips.moonshot.my_data.fragment.StepsFragment;
import com.philips.moonshot.my_data.fragment.TemperatureFragment;
import com.philips.moonshot.my_data.fragment.Vo2MaxFragment;
import com.philips.moonshot.my_data.fragment.WeightFragment;
import com.philips.moonshot.my_data.metrics.FullMetricsReader;

public enum MetricSection {

    /**
     * Header row, where -1 marks no icon and no unit, so only titleRes carries meaning. In
     * values() order, ACTIVE_MINUTES, SEDENTARY_MINUTES and STEPS follow it before the next
     * header.
     */
    ACTIVITY(-1, R.string.ms_data_your_activity_title, -1) {
        @Override
        public boolean isSummary() {
            return true;
        }
    },
    ACTIVE_MINUTES(R.string.font_icon_active_minutes, R.string.habits_c_active_minutes_text, R.string.min_text) {
        @Override
        public BaseFragment createFragment() {
            return ActiveMinutesFragment.newInstance();
        }

        @Override
        public String extractValue(FullMetricsReader reader) {
            return reader.getActiveMinutes();
        }
    },
    SEDENTARY_MINUTES(R.string.font_icon_idle, R.string.ms_data_sedentary_minutes_title, R.string.min_text) {
        @Override
        public BaseFragment createFragment() {
            return SedentaryFragment.newInstance();
        }

        @Override
        public String extractValue(FullMetricsReader reader) {
            return reader.getSedentaryMinutes();
        }
    },
    STEPS(R.string.font_icon_steps, R.string.steps_text, R.string.metrics_steps) {
        @Override
        public BaseFragment createFragment() {
            return StepsFragment.newInstance();
        }

        @Override
        public String extractValue(FullMetricsReader reader) {
            return reader.getSteps();
        }
    },

    VITALS(-1, R.string.ms_data_your_vitals_title, -1) {
        @Override
        public boolean isSummary() {
            return true;
        }
    },
    BLOOD_PRESSURE(R.string.font_icon_blood_pressure2, R.string.explanation_blood_pressure_title, R.string.blood_pressure_mm_hg_text) {
        @Override
        public BaseFragment createFragment() {
            return BloodPressureFragment.newInstance();
        }

        @Override
        public String extractValue(FullMetricsReader reader) {
            return reader.getBloodPressure();
        }
    },
    HEART_RATE(R.string.font_icon_heart_rate2, R.string.start_heart_rate_btn, R.string.metrics_bpm) {
        @Override
        public BaseFragment createFragment() {
            return HeartRateFragment.newInstance();
        }

        @Override
        public String extractValue(FullMetricsReader reader) {
            return reader.getHeartRate();
        }
    },
    /**
     * RESTING_HEART_RATE and ENERGY_INTAKE build their fragments through create(); every other
     * metric row calls newInstance().
     */
    RESTING_HEART_RATE(R.string.font_icon_resting_hr, R.string.explanation_resting_heart_rate_title, R.string.metrics_bpm) {
        @Override
        public BaseFragment createFragment() {
            return RestingHeartRateFragment.create();
        }

        @Override
        public String extractValue(FullMetricsReader reader) {
            return reader.getRestingHeartRate();
        }
    },
    HEART_RATE_RECOVERY(R.string.font_icon_heart_rate_recovery, R.string.explanation_heart_rate_recovery_title, R.string.metrics_bpm) {
        @Override
        public BaseFragment createFragment() {
            return HeartRateRecoveryFragment.newInstance();
        }

        @Override
        public String extractValue(FullMetricsReader reader) {
            return reader.getHeartRateRecovery();
        }
    },
    VO2_MAX(R.string.font_icon_vo2_max, R.string.ms_data_vo2_max_title, R.string.ms_data_vo2_max_unit) {
        @Override
        public BaseFragment createFragment() {
            return Vo2MaxFragment.newInstance();
        }

        @Override
        public String extractValue(FullMetricsReader reader) {
            return reader.getVo2Max();
        }
    },
    /**
     * Shares VO2_MAX's icon, unit, fragment factory and reader getter, so both rows show the same
     * value text and open the same screen; only the title differs.
     */
    CARDIO_FITNESS_INDEX(R.string.font_icon_vo2_max, R.string.ms_data_cardio_fitness_title, R.string.ms_data_vo2_max_unit) {
        @Override
        public BaseFragment createFragment() {
            return Vo2MaxFragment.newInstance();
        }

        @Override
        public String extractValue(FullMetricsReader reader) {
            return reader.getVo2Max();
        }
    },
    RESTING_RESPIRATION_TEXT(R.string.font_icon_respiration_rate, R.string.ms_data_resting_respiration_rate_title, R.string.metrics_bpm) {
        @Override
        public BaseFragment createFragment() {
            return RestingRespirationFragment.newInstance();
        }

        @Override
        public String extractValue(FullMetricsReader reader) {
            return reader.getRestingRespirationRate();
        }
    },
    /**
     * The unit passed here is the Celsius text, but getUnitRes below chooses the unit at call time
     * from the device's unit system.
     */
    TEMPERATURE(R.string.font_icon_body_temp, R.string.body_temperature_text, R.string.dashboard_day_section_item_minor_text_null_centigrade) {
        @Override
        public BaseFragment createFragment() {
            return getFragment();
        }

        @Override
        public String extractValue(FullMetricsReader reader) {
            return reader.getTemperature();
        }

        // Declared inside the constant body, which is an anonymous subclass, so it is not visible
        // through the MetricSection type. Outside code reaches it through createFragment, typed as
        // BaseFragment.
        public TemperatureFragment getFragment() {
            return TemperatureFragment.newInstance();
        }

        // Returns the Celsius text only when getLocaleInfo() equals UnitSystem.METRIC; any other
        // value gives the Fahrenheit text. Unlike the default getUnitRes, this dereferences
        // deviceInfo, so a null argument throws NullPointerException here.
        @Override
        public int getUnitRes(DeviceInfo deviceInfo) {
            return (deviceInfo.getLocaleInfo() == UnitSystem.METRIC) ? R.string.dashboard_day_section_item_minor_text_null_centigrade : R.string.dashboard_day_section_item_minor_text_null_fahrenheit;
        }
    },

    SLEEP(-1, R.string.ms_data_your_sleep_title, -1) {
        @Override
        public boolean isSummary() {
            return true;
        }
    },
    SLEEP_DURATION(R.string.font_icon_sleep_duration2, R.string.ms_data_time_slept_title, R.string.metrics_hour_min) {
        @Override
        public BaseFragment createFragment() {
            return SleepDurationFragment.newInstance();
        }

        @Override
        public String extractValue(FullMetricsReader reader) {
            return reader.getSleepDuration();
        }
    },
    SLEEP_EFFICIENCY(R.string.font_icon_sleep_efficiency, R.string.sleep_efficiency_title, R.string.lblPercentage) {
        @Override
        public BaseFragment createFragment() {
            return SleepEfficiencyFragment.newInstance();
        }

        @Override
        public String extractValue(FullMetricsReader reader) {
            return reader.getSleepEfficiency();
        }
    },
    /**
     * Unit id is R.string.empty rather than the headers' -1, so getUnitRes for this row returns a
     * defined R.string id.
     */
    SLEEP_PHASES(R.string.font_icon_sleep_session, R.string.ms_data_sleep_phase_title, R.string.empty) {
        @Override
        public BaseFragment createFragment() {
            return SleepPhaseFragment.newInstance();
        }

        @Override
        public String extractValue(FullMetricsReader reader) {
            return reader.getSleepPhase();
        }
    },

    NUTRITION(-1, R.string.ms_data_your_nutrition_title, -1) {
        @Override
        public boolean isSummary() {
            return true;
        }
    },
    CALORIES_BURNED_TOTAL(R.string.font_icon_calorie_burn, R.string.ms_data_total_calories_title, R.string.kcal_text) {
        @Override
        public BaseFragment createFragment() {
            return CalorieBurnFragment.newInstance();
        }

        @Override
        public String extractValue(FullMetricsReader reader) {
            return reader.getTotalCalories();
        }
    },
    ACTIVE_CALORIES(R.string.font_icon_energy, R.string.explanation_active_calories_title, R.string.kcal_text) {
        @Override
        public BaseFragment createFragment() {
            return ActiveCaloriesFragment.newInstance();
        }

        @Override
        public String extractValue(FullMetricsReader reader) {
            return reader.getActiveCalories();
        }
    },
    ENERGY_INTAKE(R.string.font_icon_calorie_intake, R.string.ms_data_calorie_intake_title, R.string.kcal_text) {
        @Override
        public BaseFragment createFragment() {
            return CalorieIntakeFragment.create();
        }

        @Override
        public String extractValue(FullMetricsReader reader) {
            return reader.getEnergyIntake();
        }
    },

    BODY(-1, R.string.start_your_body_text, -1) {
        @Override
        public boolean isSummary() {
            return true;
        }
    },
    /**
     * lblWeightKg is stored, but getUnitRes is overridden below, so the unit label for this row
     * comes from the unit system and not from this argument.
     */
    WEIGHT(R.string.font_icon_weight, R.string.explanation_weight_title, R.string.lblWeightKg) {
        @Override
        public BaseFragment createFragment() {
            return getFragment();
        }

        @Override
        public String extractValue(FullMetricsReader reader) {
            return reader.getWeight();
        }

        public WeightFragment getFragment() {
            return WeightFragment.newInstance();
        }

        // Follows the same rule as TEMPERATURE: METRIC gives the kg text and every other unit
        // system gives the lb text. Only the label is chosen here; this enum returns
        // extractValue's text unchanged.
        @Override
        public int getUnitRes(DeviceInfo deviceInfo) {
            return (deviceInfo.getLocaleInfo() == UnitSystem.METRIC) ? R.string.dashboard_day_section_item_minor_text_null_kg : R.string.dashboard_day_section_item_minor_text_null_lb;
        }
    },
    FAT_PERCENTAGE(R.string.font_icon_body_fat, R.string.ms_data_fat_percentage_title, R.string.lblPercentage) {
        @Override
        public BaseFragment createFragment() {
            return BodyFatFragment.newInstance();
        }

        @Override
        public String extractValue(FullMetricsReader reader) {
            return reader.getBodyFat();
        }
    },
    BMI(R.string.font_icon_weight, R.string.bmi_text, R.string.dashboard_day_section_item_minor_text_null_kgm2) {
        @Override
        public BaseFragment createFragment() {
            return BmiFragment.newInstance();
        }

        @Override
        public String extractValue(FullMetricsReader reader) {
            return reader.getBmi();
        }
    };

    /**
     * iconRes and titleRes are public and read directly. unitRes is private, so units are read
     * only through getUnitRes and its device-aware overrides.
     */
    public final int iconRes;
    public final int titleRes;
    private final int unitRes;

    MetricSection(int iconRes, int titleRes, int unitRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.unitRes = unitRes;
    }

    /**
     * Overridden to return true only by ACTIVITY, VITALS, SLEEP, NUTRITION and BODY, the header
     * constants that carry no value and no fragment.
     */
    public boolean isSummary() {
        return false;
    }

    /**
     * Default ignores deviceInfo and returns the constructor's unit id, which is -1 for headers.
     * Only TEMPERATURE and WEIGHT consult deviceInfo.
     */
    public int getUnitRes(DeviceInfo deviceInfo) {
        return unitRes;
    }

    /**
     * Every metric row overrides both this and createFragment, so only the five headers fall
     * through to these throws. The message names the constant through name().
     */
    public String extractValue(FullMetricsReader reader) {
        throw new UnsupportedOperationException("This operation is not supported for " + name());
    }

    public BaseFragment createFragment() {
        throw new UnsupportedOperationException("This operation is not supported for " + name());
    }
}
