/*
 * Builds the DataBatchListener for a paired device. createProcessor picks an observation source
 * and a set of BatchedDataWriter handlers based on the device kind. For MOONSHINE and MOONLIGHT it
 * also checks capability flags in the injected preferences. It then wraps the handlers in a
 * DataBatchProcessor. ProcessorFactoryMembersInjector fills the three package-private fields, and
 * they must be set before createProcessor is called. Otherwise the preference lookups fail and
 * handlers receive a null DatabaseHelper.
 */
package com.philips.moonshot.device_interactions.processing;

import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.device_interactions.observations.ActiveEnergyExpenditureProcessor;
import com.philips.moonshot.device_interactions.observations.ActiveMinutesProcessor;
import com.philips.moonshot.device_interactions.observations.ActivityCountPerMinuteProcessor;
import com.philips.moonshot.device_interactions.observations.ActivityProcessor;
import com.philips.moonshot.device_interactions.observations.BatchedDataWriter;
import com.philips.moonshot.device_interactions.observations.BloodPressureProcessor;
import com.philips.moonshot.device_interactions.observations.BodyTemperatureHandler;
import com.philips.moonshot.device_interactions.observations.DayTotalsProcessor;
import com.philips.moonshot.device_interactions.observations.EnergyExpenditureHandler;
import com.philips.moonshot.device_interactions.observations.EnergyIntakeMoonshineHandler;
import com.philips.moonshot.device_interactions.observations.FatPercentageProcessor;
import com.philips.moonshot.device_interactions.observations.HeartRateHandler;
import com.philips.moonshot.device_interactions.observations.HeartRateRecoveryHandler;
import com.philips.moonshot.device_interactions.observations.RespirationRateHandler;
import com.philips.moonshot.device_interactions.observations.RestingHeartRateHandler;
import com.philips.moonshot.device_interactions.observations.SleepBlobHandler;
import com.philips.moonshot.device_interactions.observations.SleepHandler;
import com.philips.moonshot.device_interactions.observations.StepsHandler;
import com.philips.moonshot.device_interactions.observations.Vo2MaxHandler;
import com.philips.moonshot.device_interactions.observations.WeightHandler;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;

import java.util.HashSet;
import java.util.Set;

public class ProcessorFactory {
    /**
     * Capability flags consulted only for MOONSHINE devices. They are read on every call, so a
     * changed flag affects the next listener built.
     */
    MoonshinePreferences moonshineCapabilities;
    /**
     * Capability flags consulted only for MOONLIGHT devices, read on every call in the same way.
     */
    MoonlightPreferences moonlightCapabilities;
    /**
     * Passed unchanged to every handler created below.
     */
    DatabaseHelper databaseHelper;

    public DataBatchListener createProcessor(DeviceKind deviceKind) {
        BatchedDataWriter[] requiredProcessors;
        // A HashSet holds the handlers, and its iteration order is not specified. The order in
        // which writers are offered items and committed therefore does not follow the order of the
        // add calls below. The 20 is only an initial capacity.
        Set<BatchedDataWriter> processors = new HashSet<>(20);
        TimedObservation.ObservationSource source;
        // A null deviceKind throws NullPointerException at this switch. A kind with no case leaves
        // the set empty, which yields a listener with no writers.
        switch (deviceKind) {
            case SCALE:
                // Scale data goes to the weight and fat percentage handlers, tagged SCALE.
                source = TimedObservation.ObservationSource.SCALE;
                processors.add(new WeightHandler(databaseHelper, source));
                processors.add(new FatPercentageProcessor(databaseHelper, source));
                break;
            case UPPER_ARM_BP_MONITOR:
                // Both blood pressure monitor kinds get the same two handlers and differ only in
                // the source tag: BPM_ARM here and BPM_WRIST below.
                source = TimedObservation.ObservationSource.BPM_ARM;
                processors.add(new HeartRateHandler(databaseHelper, source));
                processors.add(new BloodPressureProcessor(databaseHelper, source));
                break;
            case WRIST_BP_MONITOR:
                source = TimedObservation.ObservationSource.BPM_WRIST;
                processors.add(new HeartRateHandler(databaseHelper, source));
                processors.add(new BloodPressureProcessor(databaseHelper, source));
                break;
            case IN_EAR_THERMOMETER:
                // A thermometer gets a single body temperature handler.
                source = TimedObservation.ObservationSource.THERMOMETER;
                processors.add(new BodyTemperatureHandler(databaseHelper, source));
                break;
            case MOONSHINE:
                source = TimedObservation.ObservationSource.MOONSHINE;

                // Each capability flag adds its group independently. With every flag off, the
                // MOONSHINE listener has no writers.
                if (moonshineCapabilities.isSleepTrackingEnabled()) {
                    processors.add(new SleepHandler(databaseHelper, source));
                    processors.add(new SleepBlobHandler(databaseHelper, source));
                }
                // Active energy expenditure is gated here by the sedentary switch flag, whereas
                // MOONLIGHT uses its active calories flag.
                if (moonshineCapabilities.isSedentarySwitchEnabled()) {
                    processors.add(new ActiveEnergyExpenditureProcessor(databaseHelper, source));
                }
                if (moonshineCapabilities.isHeartRateTrackingEnabled()) {
                    processors.add(new HeartRateRecoveryHandler(databaseHelper, source));
                    processors.add(new HeartRateHandler(databaseHelper, source));
                    processors.add(new RestingHeartRateHandler(databaseHelper, source));
                    // DayTotalsProcessor is added with the heart rate group and writes
                    // DBActiveMinutes rows itself. Active minutes can therefore be stored even
                    // when activity tracking is off, as long as heart rate tracking is on.
                    processors.add(new DayTotalsProcessor(databaseHelper, source));
                }
                if (moonshineCapabilities.isStepsTrackingEnabled()) {
                    processors.add(new StepsHandler(databaseHelper, source));
                }
                if (moonshineCapabilities.isActivityTrackingEnabled()) {
                    processors.add(new ActivityProcessor(databaseHelper, source));
                    processors.add(new ActiveMinutesProcessor(databaseHelper, source));
                }
                if (moonshineCapabilities.isRespirationRateTrackingEnabled()) {
                    processors.add(new RespirationRateHandler(databaseHelper, source));
                    processors.add(new Vo2MaxHandler(databaseHelper, source));
                }
                if (moonshineCapabilities.isNutritionTrackingEnabled()) {
                    processors.add(new EnergyExpenditureHandler(databaseHelper, source));
                    processors.add(new EnergyIntakeMoonshineHandler(databaseHelper, source));
                }
                if (moonshineCapabilities.isActivityCountTrackingEnabled()) {
                    processors.add(new ActivityCountPerMinuteProcessor(databaseHelper, source));
                }
                break;
            case MOONLIGHT:
                // These are the same groups as MOONSHINE, except that the flags are read from the
                // MOONLIGHT preferences.
                source = TimedObservation.ObservationSource.MOONLIGHT;
                if (moonlightCapabilities.isSleepTrackingEnabled()) {
                    processors.add(new SleepHandler(databaseHelper, source));
                    processors.add(new SleepBlobHandler(databaseHelper, source));
                }
                if (moonlightCapabilities.isActiveCaloriesTrackingEnabled()) {
                    processors.add(new ActiveEnergyExpenditureProcessor(databaseHelper, source));
                }
                if (moonlightCapabilities.isHeartRateTrackingEnabled()) {
                    processors.add(new HeartRateRecoveryHandler(databaseHelper, source));
                    processors.add(new HeartRateHandler(databaseHelper, source));
                    processors.add(new RestingHeartRateHandler(databaseHelper, source));
                    processors.add(new DayTotalsProcessor(databaseHelper, source));
                }
                if (moonlightCapabilities.isStepsTrackingEnabled()) {
                    processors.add(new StepsHandler(databaseHelper, source));
                }
                if (moonlightCapabilities.isActivityTrackingEnabled()) {
                    processors.add(new ActivityProcessor(databaseHelper, source));
                    processors.add(new ActiveMinutesProcessor(databaseHelper, source));
                }
                if (moonlightCapabilities.isRespirationRateTrackingEnabled()) {
                    processors.add(new RespirationRateHandler(databaseHelper, source));
                    processors.add(new Vo2MaxHandler(databaseHelper, source));
                }
                if (moonlightCapabilities.isNutritionTrackingEnabled()) {
                    processors.add(new EnergyExpenditureHandler(databaseHelper, source));
                    processors.add(new EnergyIntakeMoonshineHandler(databaseHelper, source));
                }
                if (moonlightCapabilities.isActivityCountTrackingEnabled()) {
                    processors.add(new ActivityCountPerMinuteProcessor(databaseHelper, source));
                }
                break;
        }

        // The array is sized to the set, so toArray fills it exactly.
        requiredProcessors = processors.toArray(new BatchedDataWriter[processors.size()]);
        return new DataBatchProcessor(requiredProcessors);
    }
}
