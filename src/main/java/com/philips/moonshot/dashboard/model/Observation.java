/*
 * Defines a fixed set of observation kinds as constants, each created through an anonymous
 * subclass of this abstract class. Each constant ties a server API name and a title resource to a
 * database class, a server converter class, factories for database rows and dashboard tiles, an
 * optional chart factory, an optional manual-entry dialog, a healthy-range key and a sign style.
 * values() lists the constants in a fixed order that acts as their index: ordinal() finds an
 * item's position there, and ParcelConverter writes and reads that position. fromApiName() maps
 * server names back to constants. produceChart() builds a chart from the factory, attaches any
 * matching ranges from the supplied HealthyRanges, then sets the data.
 */
package com.philips.moonshot.dashboard.model;

import android.content.Context;
import android.content.res.Resources;

import com.philips.moonshot.R;
import com.philips.moonshot.chart.AbstractChart;
import com.philips.moonshot.chart.BarChart;
import com.philips.moonshot.chart.ChartView;
import com.philips.moonshot.chart.HeartRateChart;
import com.philips.moonshot.chart.LineChart;
import com.philips.moonshot.chart.ColoredLineChart;
import com.philips.moonshot.chart.axis.DurationAxisFormatter;
import com.philips.moonshot.chart.axis.MinuteAxisFormatter;
import com.philips.moonshot.common.chart.AxisCalculator;
import com.philips.moonshot.common.chart.ChartDataSet;
import com.philips.moonshot.common.chart.DateFormatter;
import com.philips.moonshot.common.ui.sign.style.BaseSignStyle;
import com.philips.moonshot.common.ui.sign.style.DarkBlueSignStyle;
import com.philips.moonshot.common.ui.sign.style.GreenOrangeRedSignStyle;
import com.philips.moonshot.common.ui.sign.style.GreenYellowSignStyle;
import com.philips.moonshot.common.ui.sign.style.RedOrangeSignStyle;
import com.philips.moonshot.common.ui.sign.style.ThermometerSignStyle;
import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.dashboard.manualentry.BloodPressureObservationEntry;
import com.philips.moonshot.dashboard.manualentry.EnergyIntakeObservationEntry;
import com.philips.moonshot.dashboard.manualentry.WeightObservationEntry;
import com.philips.moonshot.dashboard.model.tile.SleepSessionModel;
import com.philips.moonshot.data_model.converters.ActiveMinutesConverter;
import com.philips.moonshot.data_model.converters.ActivityEnergyExpenditureConverter;
import com.philips.moonshot.data_model.converters.BloodOxygenConverter;
import com.philips.moonshot.data_model.converters.BloodPressureConverter;
import com.philips.moonshot.data_model.converters.BmiConverter;
import com.philips.moonshot.data_model.converters.BodyFatConverter;
import com.philips.moonshot.data_model.converters.BodyTemperatureConverter;
import com.philips.moonshot.data_model.converters.ElevationConverter;
import com.philips.moonshot.data_model.converters.EnergyExpenditureConverter;
import com.philips.moonshot.data_model.converters.EnergyIntakeConverter;
import com.philips.moonshot.data_model.converters.FloorsConverter;
import com.philips.moonshot.data_model.converters.GeneralHealthConverter;
import com.philips.moonshot.data_model.converters.HeartRateConverter;
import com.philips.moonshot.data_model.converters.HeartRateRecoveryConverter;
import com.philips.moonshot.data_model.converters.ObservationApplier;
import com.philips.moonshot.data_model.converters.RespirationRateConverter;
import com.philips.moonshot.data_model.converters.RestingHeartRateConverter;
import com.philips.moonshot.data_model.converters.SedentaryMinutesConverter;
import com.philips.moonshot.data_model.converters.SleepConverter;
import com.philips.moonshot.data_model.converters.StepsConverter;
import com.philips.moonshot.data_model.converters.Vo2MaxConverter;
import com.philips.moonshot.data_model.converters.WeightConverter;
import com.philips.moonshot.data_model.dashboard.DashboardItem;
import com.philips.moonshot.data_model.dashboard.DashboardSection;
import com.philips.moonshot.data_model.dashboard.DashboardTileBase;
import com.philips.moonshot.data_model.dashboard.HealthyRanges;
import com.philips.moonshot.data_model.dashboard.SignViewCallback;
import com.philips.moonshot.data_model.dashboard.items.BloodPressureItem;
import com.philips.moonshot.data_model.dashboard.items.BmiItem;
import com.philips.moonshot.data_model.dashboard.items.BodyFatItem;
import com.philips.moonshot.data_model.dashboard.items.BodyTemperatureItem;
import com.philips.moonshot.data_model.dashboard.items.ElevationItem;
import com.philips.moonshot.data_model.dashboard.items.EnergyIntakeItem;
import com.philips.moonshot.data_model.dashboard.items.FloorsItem;
import com.philips.moonshot.data_model.dashboard.items.GeneralHealthItem;
import com.philips.moonshot.data_model.dashboard.items.HeartRateItem;
import com.philips.moonshot.data_model.dashboard.items.HeartRateRecoveryItem;
import com.philips.moonshot.data_model.dashboard.items.RespirationRateItem;
import com.philips.moonshot.data_model.dashboard.items.RestingHeartRateItem;
import com.philips.moonshot.data_model.dashboard.items.SedentaryMinutesItem;
import com.philips.moonshot.data_model.dashboard.items.SleepDurationItem;
import com.philips.moonshot.data_model.dashboard.items.SleepEfficiencyItem;
import com.philips.moonshot.data_model.dashboard.items.SleepItem;
import com.philips.moonshot.data_model.dashboard.items.UIActiveMinutes;
import com.philips.moonshot.data_model.dashboard.items.UIActivityEnergyExpenditure;
import com.philips.moonshot.data_model.dashboard.items.UIBloodOxygen;
import com.philips.moonshot.data_model.dashboard.items.UIEnergyExpenditure;
import com.philips.moonshot.data_model.dashboard.items.UISteps;
import com.philips.moonshot.data_model.dashboard.items.Vo2MaxItem;
import com.philips.moonshot.data_model.dashboard.items.WeightItem;
import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.observations.DBActiveMinutes;
import com.philips.moonshot.data_model.database.observations.DBActivityEnergyExpenditure;
import com.philips.moonshot.data_model.database.observations.DBBloodOxygen;
import com.philips.moonshot.data_model.database.observations.DBBloodPressure;
import com.philips.moonshot.data_model.database.observations.DBBmi;
import com.philips.moonshot.data_model.database.observations.DBBodyFat;
import com.philips.moonshot.data_model.database.observations.DBBodyTemperature;
import com.philips.moonshot.data_model.database.observations.DBElevation;
import com.philips.moonshot.data_model.database.observations.DBEnergyExpenditure;
import com.philips.moonshot.data_model.database.observations.DBEnergyIntake;
import com.philips.moonshot.data_model.database.observations.DBFloors;
import com.philips.moonshot.data_model.database.observations.DBGeneralHealth;
import com.philips.moonshot.data_model.database.observations.DBHeartRateRecovery;
import com.philips.moonshot.data_model.database.observations.DBRespirationRate;
import com.philips.moonshot.data_model.database.observations.DBRestingHeartRate;
import com.philips.moonshot.data_model.database.observations.DBSedentaryMinutes;
import com.philips.moonshot.data_model.database.observations.DBSleep;
import com.philips.moonshot.data_model.database.observations.DBSteps;
import com.philips.moonshot.data_model.database.observations.DBVO2Max;
import com.philips.moonshot.data_model.database.observations.DBWeight;
import com.philips.moonshot.data_model.database.other.DBHeartRate;

import java.util.ArrayList;
import java.util.Arrays;

import org.parceler.Parcel;

/**
 * A kind of observation: how it is stored, shown on the dashboard, charted and edited.
 */
@Parcel
public abstract class Observation<DB_CLASS extends TimedObservation, UI_CLASS extends DashboardTileBase<DB_CLASS>, FROM_SERVER_CLASS extends ObservationApplier<DB_CLASS>, DIALOG_CLASS extends DashboardSection, SIGN_VIEW_CLASS extends SignViewCallback>
        implements
        DashboardItem<DB_CLASS, UI_CLASS, FROM_SERVER_CLASS, DIALOG_CLASS, SIGN_VIEW_CLASS> {

    // === Observation Enum values ===

    public static Observation<?, ?, ?, ?, ?>[] values() {
        // Builds a new array on every call. This listing order, not the declaration order, defines
        // each constant's index, so GENERAL_HEALTH, declared first below, sits last at index 23
        // and WEIGHT sits at 0. ParcelConverter stores these indexes, so writer and reader must
        // agree on this exact order.
        return new Observation[] {
                WEIGHT,
                BMI,
                BODY_FAT,
                RESTING_HEART_RATE,
                HEART_RATE_RECOVERY,
                BLOOD_OXYGEN,
                BLOOD_PRESSURE,
                CALORIE_BURN,
                ACTIVITY_ENERGY_EXPENDITURE,
                CALORIE_INTAKE,
                STEPS,
                ACTIVE_MINUTES,
                SLEEP_DURATION,
                SLEEP_EFFICIENCY,
                SLEEP_PHASE,
                FALLING_ASLEEP,
                FLOORS,
                ELEVATION,
                HEART_RATE,
                TEMPERATURE,
                VO2MAX,
                RESTING_RESPIRATION_RATE,
                SEDENTARY_MINUTES,
                GENERAL_HEALTH,
        };
    }

    /**
     * Returns the server API name, not the Java field name. SLEEP_DURATION, SLEEP_EFFICIENCY,
     * SLEEP_PHASE and FALLING_ASLEEP all return "sleep".
     */
    public String name() {
        return apiName;
    }

    /**
     * Compares case-insensitively against each constant in values() order and returns the first
     * match. So "sleep" or "SLEEP" yields SLEEP_DURATION (index 12) and never reaches the later
     * sleep constants. A null name, or a name no constant uses, gives null. Every constant has a
     * non-null API name, so the comparison in the loop cannot hit a null.
     */
    public static Observation fromApiName(String apiName) {
        if (apiName != null) {
            for (Observation observation : values()) {
                if (observation.apiName.equalsIgnoreCase(apiName)) {
                    return observation;
                }
            }
        }

        return null;
    }

    public static int ordinal(DashboardItem item) {
        // indexOf compares with equals, which here checks the stored fields. The result is -1 for
        // a null item or one not found among the constants. Example: ordinal(WEIGHT) is 0 and
        // ordinal(SEDENTARY_MINUTES) is 22.
        return item != null ? Arrays.asList(values()).indexOf(item) : -1;
    }

    /**
     * A Parceler converter that stores a constant as one int, its position in values(). It has no
     * fields, so any instance behaves the same.
     */
    public static class ParcelConverter implements org.parceler.ParcelConverter<Observation> {

        @Override
        public Observation fromParcel(android.os.Parcel parcel) {
            // Returns the shared constant itself, not a copy, so == checks against the static
            // fields still hold after unparceling. The int read must lie between 0 and 23, the
            // bounds of the values() array.
            return Observation.values()[parcel.readInt()];
        }

        @Override
        public void toParcel(Observation object, android.os.Parcel parcel) {
            // Writes the position found by ordinal(). A null object, or one that is not a listed
            // constant, is written as -1.
            parcel.writeInt(Observation.ordinal(object));
        }
    }

    // === Observation definitions ===

    public static final Observation GENERAL_HEALTH = new Observation(R.string.your_score_text, "compositeScore",
            DBGeneralHealth.class, GeneralHealthItem.class, GeneralHealthConverter.class, DBGeneralHealth::new,
            GeneralHealthItem::new, () -> new BarChart(new DateFormatter(), true), null, null,
            new BaseSignStyle()) {
    };

    /**
     * Uses a colored line chart, has a manual-entry dialog, and uses its API name "weight" as its
     * healthy-range key.
     */
    public static final Observation WEIGHT = new Observation(R.string.weight_text, "weight", DBWeight.class,
            WeightItem.class, WeightConverter.class, DBWeight::new, WeightItem::new,
            () -> new ColoredLineChart(new DateFormatter(), false, true, true), new WeightObservationEntry(), "weight",
            new BaseSignStyle()) {
    };

    /**
     * Uses a bar chart with a dark blue sign style. It has no manual entry, so
     * getEditDialogProvider() returns null for it.
     */
    public static final Observation BMI = new Observation(R.string.bmi_text, "bmi", DBBmi.class, BmiItem.class,
            BmiConverter.class, DBBmi::new, BmiItem::new, () -> new BarChart(new DateFormatter(), true), null, "bmi",
            new DarkBlueSignStyle()) {
    };

    public static final Observation BODY_FAT = new Observation(R.string.body_fat_text, "fatPercentage",
            DBBodyFat.class, BodyFatItem.class, BodyFatConverter.class, DBBodyFat::new, BodyFatItem::new,
            () -> new BarChart(new DateFormatter(), true), null, "fatPercentage", new RedOrangeSignStyle()) {
    };

    /**
     * RESTING_HEART_RATE and HEART_RATE_RECOVERY share the same line chart setup and
     * GreenOrangeRedSignStyle. Each uses its own API name as its range key.
     */
    public static final Observation RESTING_HEART_RATE = new Observation(R.string.explanation_resting_heart_rate_title,
            "restingHeartRate", DBRestingHeartRate.class, RestingHeartRateItem.class, RestingHeartRateConverter.class,
            DBRestingHeartRate::new, RestingHeartRateItem::new,
            () -> new LineChart(new DateFormatter(), false, false, true), null, "restingHeartRate",
            new GreenOrangeRedSignStyle()) {
    };

    public static final Observation HEART_RATE_RECOVERY = new Observation(R.string.explanation_heart_rate_recovery_title,
            "heartRateRecovery", DBHeartRateRecovery.class, HeartRateRecoveryItem.class,
            HeartRateRecoveryConverter.class, DBHeartRateRecovery::new, HeartRateRecoveryItem::new,
            () -> new LineChart(new DateFormatter(), false, false, true), null, "heartRateRecovery",
            new GreenOrangeRedSignStyle()) {
    };

    /**
     * Has no chart factory, no dialog and no range key, so hasChart() is false for it.
     */
    public static final Observation BLOOD_OXYGEN = new Observation(R.string.dashboard_day_section_item_blood_oxygen,
            "spo2", DBBloodOxygen.class, UIBloodOxygen.class, BloodOxygenConverter.class, DBBloodOxygen::new,
            UIBloodOxygen::new, null, null, null, new BaseSignStyle()) {
        // Only BLOOD_OXYGEN and FALLING_ASLEEP override this. Every other constant keeps the base
        // value, true.
        @Override
        public boolean isSupportedByAPI() { return false; }
    };

    /**
     * Its range key "bloodPressureDiastolic" is the one value produceChart treats specially: the
     * chart gets both the diastolic and the systolic range.
     */
    public static final Observation BLOOD_PRESSURE = new Observation(R.string.bp_text, "bloodPressure",
            DBBloodPressure.class, BloodPressureItem.class, BloodPressureConverter.class, DBBloodPressure::new,
            BloodPressureItem::new, () -> new LineChart(new DateFormatter(), false, false, true),
            new BloodPressureObservationEntry(), "bloodPressureDiastolic", new GreenYellowSignStyle()) {
    };

    /**
     * CALORIE_BURN and ACTIVITY_ENERGY_EXPENDITURE use the same bar chart and base sign style and
     * differ in their data classes and keys.
     */
    public static final Observation CALORIE_BURN = new Observation(R.string.explanation_total_calories_title,
            "totalEnergyExpenditure", DBEnergyExpenditure.class, UIEnergyExpenditure.class,
            EnergyExpenditureConverter.class, DBEnergyExpenditure::new, UIEnergyExpenditure::new,
            () -> new BarChart(new DateFormatter(), true), null, "totalEnergyExpenditure", new BaseSignStyle()) {
    };

    public static final Observation ACTIVITY_ENERGY_EXPENDITURE = new Observation(R.string.active_calories_text,
            "activityEnergyExpenditure", DBActivityEnergyExpenditure.class, UIActivityEnergyExpenditure.class,
            ActivityEnergyExpenditureConverter.class, DBActivityEnergyExpenditure::new,
            UIActivityEnergyExpenditure::new, () -> new BarChart(new DateFormatter(), true), null,
            "activityEnergyExpenditure", new BaseSignStyle()) {
    };

    /**
     * One of three constants with a manual-entry dialog, along with WEIGHT and BLOOD_PRESSURE.
     */
    public static final Observation CALORIE_INTAKE = new Observation(R.string.lose_weight_goal_dsh_calorie_intake_text,
            "energyIntake", DBEnergyIntake.class, EnergyIntakeItem.class, EnergyIntakeConverter.class,
            DBEnergyIntake::new, EnergyIntakeItem::new, () -> new BarChart(new DateFormatter(), true),
            new EnergyIntakeObservationEntry(), "energyIntake", new BaseSignStyle()) {
    };

    /**
     * STEPS and ACTIVE_MINUTES use their API names as range keys with a plain bar chart.
     */
    public static final Observation STEPS = new Observation(R.string.steps_text, "steps", DBSteps.class,
            UISteps.class, StepsConverter.class, DBSteps::new, UISteps::new,
            () -> new BarChart(new DateFormatter(), true), null, "steps", new BaseSignStyle()) {
    };

    public static final Observation ACTIVE_MINUTES = new Observation(R.string.habits_c_active_minutes_text,
            "activeMinutes", DBActiveMinutes.class, UIActiveMinutes.class, ActiveMinutesConverter.class,
            DBActiveMinutes::new, UIActiveMinutes::new, () -> new BarChart(new DateFormatter(), true), null,
            "activeMinutes", new BaseSignStyle()) {
    };

    /**
     * The four sleep constants share apiName "sleep", DBSleep and SleepConverter. They differ in
     * title, dashboard item, chart, range key and sign style. fromApiName can return only this
     * first one.
     */
    public static final Observation SLEEP_DURATION = new Observation(R.string.explanation_time_slept_title, "sleep",
            DBSleep.class, SleepDurationItem.class, SleepConverter.class, DBSleep::new, SleepDurationItem::new,
            () -> new BarChart(new DateFormatter(), new DurationAxisFormatter(), true), null, "sleepDuration",
            new BaseSignStyle()) {
    };

    /**
     * Its range key "sleepEfficiency" differs from its API name, so produceChart looks up ranges
     * under that key.
     */
    public static final Observation SLEEP_EFFICIENCY = new Observation(R.string.sleep_efficiency_title, "sleep",
            DBSleep.class, SleepEfficiencyItem.class, SleepConverter.class, DBSleep::new, SleepEfficiencyItem::new,
            () -> new LineChart(new DateFormatter(), true, false, true), null, "sleepEfficiency",
            new BaseSignStyle()) {
    };

    /**
     * Has neither a range key nor a sign style, so its charts never get ranges and
     * getSignViewBinder() returns null.
     */
    public static final Observation SLEEP_PHASE = new Observation(R.string.ms_data_sleep_phase_title, "sleep",
            DBSleep.class, SleepSessionModel.class, SleepConverter.class, DBSleep::new, SleepSessionModel::new,
            () -> new LineChart(new DateFormatter(), true, true, true), null, null, null) {
    };

    /**
     * Charts with a minute axis formatter, where SLEEP_DURATION uses a duration formatter. It has
     * no range key or sign style.
     */
    public static final Observation FALLING_ASLEEP = new Observation(R.string.my_data_time_to_fall_asleep_btn,
            "sleep", DBSleep.class, SleepItem.class, SleepConverter.class, DBSleep::new, SleepItem::new,
            () -> new BarChart(new DateFormatter(), new MinuteAxisFormatter(), true), null, null, null) {

        // Because of this override, isSupportedByAPI() is false for this constant even though it
        // shares its API name with the other sleep constants.
        @Override
        public boolean isSupportedByAPI() { return false; }
    };

    /**
     * FLOORS and ELEVATION, like BLOOD_OXYGEN, have no chart factory, so hasChart() is false and
     * produceChart must not be called for them.
     */
    public static final Observation FLOORS = new Observation(R.string.dashboard_day_section_item_stairs, "floors",
            DBFloors.class, FloorsItem.class, FloorsConverter.class, DBFloors::new, FloorsItem::new, null, null,
            null, new BaseSignStyle()) {
    };

    public static final Observation ELEVATION = new Observation(R.string.dashboard_day_section_item_elevation,
            "elevation", DBElevation.class, ElevationItem.class, ElevationConverter.class, DBElevation::new,
            ElevationItem::new, null, null, null, new BaseSignStyle()) {
    };

    /**
     * The only constant charted with HeartRateChart, which also takes an AxisCalculator. With no
     * range key, produceChart never sets ranges for it.
     */
    public static final Observation HEART_RATE = new Observation(R.string.heart_rate_text, "heartRate",
            DBHeartRate.class, HeartRateItem.class, HeartRateConverter.class, DBHeartRate::new, HeartRateItem::new,
            () -> new HeartRateChart(new DateFormatter(), new AxisCalculator(), false), null, null,
            new BaseSignStyle()) {
    };

    /**
     * Uses ThermometerSignStyle and its API name as its range key.
     */
    public static final Observation TEMPERATURE = new Observation(R.string.body_temperature_text,
            "bodyTemperatureTympanic", DBBodyTemperature.class, BodyTemperatureItem.class,
            BodyTemperatureConverter.class, DBBodyTemperature::new, BodyTemperatureItem::new,
            () -> new LineChart(new DateFormatter(), false, true, true), null, "bodyTemperatureTympanic",
            new ThermometerSignStyle()) {
    };

    /**
     * VO2MAX, RESTING_RESPIRATION_RATE and SEDENTARY_MINUTES each have a range key but no sign
     * style.
     */
    public static final Observation VO2MAX = new Observation(R.string.ms_data_vo2_max_title, "vo2Max",
            DBVO2Max.class, Vo2MaxItem.class, Vo2MaxConverter.class, DBVO2Max::new, Vo2MaxItem::new,
            () -> new LineChart(new DateFormatter(), true, false, true), null, "vo2Max", null) {
    };

    public static final Observation RESTING_RESPIRATION_RATE = new Observation(
            R.string.ms_data_resting_respiration_rate_title, "restingRespirationRate", DBRespirationRate.class,
            RespirationRateItem.class, RespirationRateConverter.class, DBRespirationRate::new,
            RespirationRateItem::new, () -> new BarChart(new DateFormatter(), true), null, "restingRespirationRate",
            null) {
    };

    public static final Observation SEDENTARY_MINUTES = new Observation(R.string.ms_data_sedentary_minutes_title,
            "sedentaryMinutes", DBSedentaryMinutes.class, SedentaryMinutesItem.class,
            SedentaryMinutesConverter.class, DBSedentaryMinutes::new, SedentaryMinutesItem::new,
            () -> new BarChart(new DateFormatter(), true), null, "sedentaryMinutes", null) {
    };

    // =================================

    private final int titleResId;
    //  This the server API name
    private final String apiName;
    /**
     * Database entity class. It and the fields below it all take part in equals and hashCode.
     */
    private final Class<DB_CLASS> databaseRepresentationClass;
    /**
     * Factory for empty database rows. Every constant passes a constructor reference, so each
     * produceDBObservation call returns a new object.
     */
    private final DBProducer<DB_CLASS> databaseRepresentationProducer;
    /**
     * Factory for dashboard tile objects, used by produceUIObservation and, through it, by
     * getYChartUnit.
     */
    private final UIProducer<UI_CLASS> uiDayObservationDataProducer;
    /**
     * Server converter class, stored only as a Class. Nothing here creates an instance of it.
     */
    private final Class<FROM_SERVER_CLASS> fromServerClass;
    /**
     * Chart factory. It is null for BLOOD_OXYGEN, FLOORS and ELEVATION, which is what hasChart()
     * tests. This is the only non-final field.
     */
    private ChartProducer observationChartProducer;
    /**
     * A single dialog object created with the constant and shared by all its users. It is null for
     * every constant except WEIGHT, BLOOD_PRESSURE and CALORIE_INTAKE.
     */
    private final DIALOG_CLASS observationEditDialogProvider;
    /**
     * Key that produceChart looks up in HealthyRanges. When it is null, the chart gets no ranges.
     */
    private final String healthyRangeName;
    /**
     * Sign style. It is null for five constants: SLEEP_PHASE, FALLING_ASLEEP, VO2MAX,
     * RESTING_RESPIRATION_RATE and SEDENTARY_MINUTES.
     */
    private final SIGN_VIEW_CLASS signViewBinder;

    /**
     * equals calls this on the other object so that equality stays symmetric if a subclass narrows
     * it. None of the anonymous constant subclasses override it, so any Observation passes.
     */
    protected boolean canEqual(Object other) {
        return other instanceof Observation;
    }

    /**
     * Compares the ten stored fields in a fixed order. uiClass is not stored, so it plays no part.
     * The factories are lambdas and method references compared with their own equals. ordinal()
     * depends on this method to find a constant's index.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Observation)) {
            return false;
        }
        Observation other = (Observation) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Checks the int field first, before the object fields.
        if (getTitleResId() != other.getTitleResId()) {
            return false;
        }
        Object thisApiName = getApiName();
        Object otherApiName = other.getApiName();
        // Each object field below follows the same null-safe pattern: both null counts as equal,
        // exactly one null as unequal, otherwise equals decides.
        if (thisApiName == null ? otherApiName != null : !thisApiName.equals(otherApiName)) {
            return false;
        }
        Object thisDbClass = getDatabaseRepresentationClass();
        Object otherDbClass = other.getDatabaseRepresentationClass();
        if (thisDbClass == null ? otherDbClass != null : !thisDbClass.equals(otherDbClass)) {
            return false;
        }
        Object thisFromServerClass = getFromServerClass();
        Object otherFromServerClass = other.getFromServerClass();
        if (thisFromServerClass == null ? otherFromServerClass != null
                : !thisFromServerClass.equals(otherFromServerClass)) {
            return false;
        }
        // The factory and dialog fields are read directly, since no getters exist for them.
        Object thisDbProducer = this.databaseRepresentationProducer;
        Object otherDbProducer = other.databaseRepresentationProducer;
        if (thisDbProducer == null ? otherDbProducer != null : !thisDbProducer.equals(otherDbProducer)) {
            return false;
        }
        Object thisUiProducer = this.uiDayObservationDataProducer;
        Object otherUiProducer = other.uiDayObservationDataProducer;
        if (thisUiProducer == null ? otherUiProducer != null : !thisUiProducer.equals(otherUiProducer)) {
            return false;
        }
        Object thisEditDialogProvider = this.observationEditDialogProvider;
        Object otherEditDialogProvider = other.observationEditDialogProvider;
        if (thisEditDialogProvider == null ? otherEditDialogProvider != null
                : !thisEditDialogProvider.equals(otherEditDialogProvider)) {
            return false;
        }
        Object thisHealthyRangeName = this.healthyRangeName;
        Object otherHealthyRangeName = other.healthyRangeName;
        if (thisHealthyRangeName == null ? otherHealthyRangeName != null
                : !thisHealthyRangeName.equals(otherHealthyRangeName)) {
            return false;
        }
        Object thisChartProducer = this.observationChartProducer;
        Object otherChartProducer = other.observationChartProducer;
        if (thisChartProducer == null ? otherChartProducer != null : !thisChartProducer.equals(otherChartProducer)) {
            return false;
        }
        Object thisSignViewBinder = getSignViewBinder();
        Object otherSignViewBinder = other.getSignViewBinder();
        // The last field returns the comparison result directly instead of continuing the chain of
        // early returns.
        return thisSignViewBinder == null ? otherSignViewBinder == null
                : thisSignViewBinder.equals(otherSignViewBinder);
    }

    @Override
    public int hashCode() {
        // Folds the same ten fields that equals compares, in the same order, with multiplier 59,
        // so equal objects get equal hashes. For example, a titleResId of t gives 59 + t after the
        // first step, and each null field afterwards only multiplies by 59 and adds 0.
        final int prime = 59;
        int result = 1;
        result = result * prime + getTitleResId();
        Object apiNameValue = getApiName();
        result = result * prime + (apiNameValue == null ? 0 : apiNameValue.hashCode());
        Object dbClass = getDatabaseRepresentationClass();
        result = result * prime + (dbClass == null ? 0 : dbClass.hashCode());
        Object serverClass = getFromServerClass();
        result = result * prime + (serverClass == null ? 0 : serverClass.hashCode());
        Object dbProducer = this.databaseRepresentationProducer;
        result = result * prime + (dbProducer == null ? 0 : dbProducer.hashCode());
        Object uiProducer = this.uiDayObservationDataProducer;
        result = result * prime + (uiProducer == null ? 0 : uiProducer.hashCode());
        Object editDialogProvider = this.observationEditDialogProvider;
        result = result * prime + (editDialogProvider == null ? 0 : editDialogProvider.hashCode());
        Object rangeName = this.healthyRangeName;
        result = result * prime + (rangeName == null ? 0 : rangeName.hashCode());
        Object chartProducer = this.observationChartProducer;
        result = result * prime + (chartProducer == null ? 0 : chartProducer.hashCode());
        Object signBinder = getSignViewBinder();
        return result * prime + (signBinder == null ? 0 : signBinder.hashCode());
    }

    /**
     * Package-private. Each constant reaches it through an anonymous subclass because the class is
     * abstract. uiClass is accepted but not stored, so no getter, equals or hashCode sees it.
     */
    Observation(final int titleResId, final String apiName,
            Class<DB_CLASS> databaseRepresentationClass,
            Class<UI_CLASS> uiClass,
            Class<FROM_SERVER_CLASS> fromServerClass,
            DBProducer<DB_CLASS> databaseRepresentationProducer,
            UIProducer<UI_CLASS> uiDayObservationDataProducer,
            ChartProducer observationChartProducer,
            DIALOG_CLASS observationEditDialogProvider, String healthyRangeName,
            SIGN_VIEW_CLASS signViewBinder
    ) {
        this.titleResId = titleResId;
        this.apiName = apiName;
        this.databaseRepresentationClass = databaseRepresentationClass;
        this.databaseRepresentationProducer = databaseRepresentationProducer;
        this.uiDayObservationDataProducer = uiDayObservationDataProducer;

        this.fromServerClass = fromServerClass;
        this.observationChartProducer = observationChartProducer;
        this.observationEditDialogProvider = observationEditDialogProvider;
        this.healthyRangeName = healthyRangeName;
        this.signViewBinder = signViewBinder;
    }

    @Override
    public TimedObservation produceDBObservation() {
        // Every constant supplies a factory, so this never sees a null producer.
        return databaseRepresentationProducer.createDBObservation();
    }

    /**
     * BLOOD_OXYGEN and FALLING_ASLEEP override this to return false.
     */
    public boolean isSupportedByAPI() { return true; }

    @Override
    public DashboardTileBase produceUIObservation() {
        // Each call returns a new tile from the constant's factory.
        return uiDayObservationDataProducer.createUIObservation();
    }

    public boolean hasChart() {
        return observationChartProducer != null;
    }

    @Override
    public com.philips.moonshot.common.chart.ChartView produceChart(Context context, ArrayList<ChartDataSet> chartDataSets,
            HealthyRanges healthyRanges) {
        // Call this only when hasChart() is true: the factory is invoked without a null check.
        // Each call builds a new chart.
        AbstractChart chart = observationChartProducer.createChart();
        // Ranges are attached only when the constant has a range key, ranges were passed in, and
        // that key is present. Otherwise the chart gets its data without ranges.
        if (healthyRangeName != null && healthyRanges != null) {
            if (healthyRanges.containsKey(healthyRangeName)) {
                ArrayList ranges = new ArrayList<>();
                // Blood pressure needs two bands, so its list holds the diastolic range and then
                // the systolic one. Any other key gives a one-element list. For example, WEIGHT
                // looks up "weight" and passes a single range.
                if (healthyRangeName.equals("bloodPressureDiastolic")) {
                    ranges.add(healthyRanges.get("bloodPressureDiastolic"));
                    ranges.add(healthyRanges.get("bloodPressureSystolic"));
                } else {
                    ranges.add(healthyRanges.get(healthyRangeName));
                }
                chart.setRanges(ranges);
            }
        }
        // The data list is passed through as given, whether or not ranges were set. The chart is
        // then wrapped in the chart package's ChartView for the given context.
        chart.setData(chartDataSets);
        return new ChartView(context, chart);
    }

    public int getTitleResId() {
        return titleResId;
    }

    @Override
    public String getApiName() {
        return apiName;
    }

    public String getYChartUnit(Resources resources, UnitSystem unitSystem) {
        // Builds a new tile only to ask it for the unit string resource for this unit system, then
        // resolves that resource to text.
        return resources.getString(produceUIObservation().getUnitResId(unitSystem));
    }

    @Override
    public Class<DB_CLASS> getDatabaseRepresentationClass() {
        return databaseRepresentationClass;
    }

    public Class<FROM_SERVER_CLASS> getFromServerClass() {
        return fromServerClass;
    }

    public DIALOG_CLASS getEditDialogProvider() {
        return observationEditDialogProvider;
    }

    public SIGN_VIEW_CLASS getSignViewBinder() {
        return signViewBinder;
    }

    /**
     * The three factory interfaces are package-private and have one method each, so the constants
     * supply constructor references and lambdas for them.
     */
    interface DBProducer<DB_CLASS extends TimedObservation> {
        DB_CLASS createDBObservation();
    }

    interface UIProducer<UI_CLASS extends DashboardTileBase> {
        UI_CLASS createUIObservation();
    }

    interface ChartProducer {
        AbstractChart createChart();
    }
}
