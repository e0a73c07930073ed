/*
 * Chooses which observation groups the dashboard summary shows. buildItems picks one layout, first
 * from the goal screen type and then from the set of active paired device kinds, and each build
 * method fills ObservationGroups in a fixed order. Almost every observation passes through
 * addObservationIfSupported, which drops those whose device or manual tracker is not active, and
 * addGroupIfNotEmpty keeps only groups that gained an entry. All three injected fields must be set
 * before any build method runs.
 */
package com.philips.moonshot.new_dashboard.summary;

import com.philips.moonshot.R;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.manual_tracker.ManualTrackerPrefs;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;
import com.philips.moonshot.my_target.model.TargetFragmentType;
import com.philips.moonshot.new_dashboard.day.adapter.ObservationGroup;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import static com.philips.moonshot.dashboard.model.Observation.ACTIVE_MINUTES;
import static com.philips.moonshot.dashboard.model.Observation.ACTIVITY_ENERGY_EXPENDITURE;
import static com.philips.moonshot.dashboard.model.Observation.BLOOD_PRESSURE;
import static com.philips.moonshot.dashboard.model.Observation.BMI;
import static com.philips.moonshot.dashboard.model.Observation.BODY_FAT;
import static com.philips.moonshot.dashboard.model.Observation.CALORIE_BURN;
import static com.philips.moonshot.dashboard.model.Observation.CALORIE_INTAKE;
import static com.philips.moonshot.dashboard.model.Observation.HEART_RATE;
import static com.philips.moonshot.dashboard.model.Observation.HEART_RATE_RECOVERY;
import static com.philips.moonshot.dashboard.model.Observation.RESTING_HEART_RATE;
import static com.philips.moonshot.dashboard.model.Observation.STEPS;
import static com.philips.moonshot.dashboard.model.Observation.TEMPERATURE;
import static com.philips.moonshot.dashboard.model.Observation.WEIGHT;
import static com.philips.moonshot.pairing.DeviceKind.IN_EAR_THERMOMETER;
import static com.philips.moonshot.pairing.DeviceKind.MOONLIGHT;
import static com.philips.moonshot.pairing.DeviceKind.MOONSHINE;
import static com.philips.moonshot.pairing.DeviceKind.SCALE;
import static com.philips.moonshot.pairing.DeviceKind.UPPER_ARM_BP_MONITOR;
import static com.philips.moonshot.pairing.DeviceKind.WRIST_BP_MONITOR;

public class ObservationListBuilder {

    /**
     * Supplies the goal screen type that decides the first two branches of buildItems.
     */
    GoalProgressPrefs goalProgressPrefs;

    /**
     * Answers which device kinds are active, both for choosing a layout and for filtering each
     * observation.
     */
    PairedDevicesManager pairedDevicesManager;

    /**
     * Manual-entry switches that let weight, blood pressure and calorie intake appear without a
     * device.
     */
    ManualTrackerPrefs manualTracker;

    /**
     * ObservationListBuilderProvider builds instances through this constructor and injects the
     * fields afterwards.
     */
    ObservationListBuilder() {
    }

    public List<ObservationGroup> buildItems() {

        // The goal is checked before devices. Example: goal LOSE_WEIGHT_PROGRESS with only a wrist
        // monitor active fails all three inner checks, falls through to the device rules and ends
        // in buildBloodPressureItems.
        final TargetFragmentType targetType = goalProgressPrefs.getScreenType();

        if (targetType == TargetFragmentType.LOSE_WEIGHT_PROGRESS) {

            // Moonshine or Moonlight wins over a scale: with both a scale and Moonshine active,
            // body composition is built.
            if (pairedDevicesManager.isActive(DeviceKind.MOONSHINE) || pairedDevicesManager.isActive(DeviceKind.MOONLIGHT)) {
                return buildBodyCompositionItems();
            }

            // Must come before the scale-only check, which would also match this pair.
            if (pairedDevicesManager.isActive(DeviceKind.SCALE) && pairedDevicesManager.isActive(DeviceKind.IN_EAR_THERMOMETER)) {
                return buildScaleThermometerItems();
            }

            if (pairedDevicesManager.isActive(DeviceKind.SCALE)) {
                return buildScaleItems();
            }
        }

        // Chosen whatever devices are active.
        if (targetType == TargetFragmentType.GET_ACTIVE_PROGRESS) {
            return buildActiveItems();
        }

        final Set<DeviceKind> deviceKinds = pairedDevicesManager.getActiveTypes();

        // Moonshine or Moonlight alongside any other kinds still selects the general layout.
        if (deviceKinds.contains(MOONSHINE) || pairedDevicesManager.isActive(MOONLIGHT)) {
            return buildGeneralItems();
        }

        // With no active kinds at all, the count 0 equals the size 0, so this branch is taken and
        // the temperature layout is built.
        if (matchesExactly(deviceKinds, IN_EAR_THERMOMETER)) {
            return buildTemperatureItems();
        }

        // Matches when the active set holds wrist monitors, upper-arm monitors or both, and
        // nothing else.
        if (matchesExactly(deviceKinds, WRIST_BP_MONITOR, UPPER_ARM_BP_MONITOR)) {
            return buildBloodPressureItems();
        }

        // Needs the scale alone; a scale with a blood pressure monitor reaches the default layout.
        if (matchesExactly(deviceKinds, SCALE)) {
            return buildScaleItems();
        }

        // Mixed sets such as scale plus thermometer end here when the goal is neither weight loss
        // nor active.
        return buildDefaultItems();
    }

    /**
     * Counts how many given kinds are in the set and compares that with the set size, so with
     * distinct arguments it is true exactly when every active kind is among them. Example: {SCALE,
     * WRIST_BP_MONITOR} against (WRIST_BP_MONITOR, UPPER_ARM_BP_MONITOR) counts 1 against size 2,
     * so false.
     */
    boolean matchesExactly(final Set<DeviceKind> deviceKinds, final DeviceKind... deviceKind) {
        int count = 0;
        for (final DeviceKind kind: deviceKind) {
            if (deviceKinds.contains(kind)) {
                ++count;
            }
        }

        return (count == deviceKinds.size());
    }

    /**
     * Builds up to six groups: one with title id 0, then activity, heart, sleep, energy and body
     * groups with string titles. General health, steps, active minutes, resting heart rate, both
     * sleep values and calorie burn have no device rule, so the first five groups are always kept;
     * the body group survives only with a scale, an in-ear thermometer or manual weight.
     */
    public List<ObservationGroup> buildGeneralItems() {
        final List<ObservationGroup> items = new ArrayList<>();
        ObservationGroup observationGroup;

        //--------------------------------------------
        // General Health

        observationGroup = new ObservationGroup(0, true);
        addObservationIfSupported(observationGroup, Observation.GENERAL_HEALTH);
        addGroupIfNotEmpty(items, observationGroup);

        observationGroup = new ObservationGroup(R.string.activity_text, false);
        addObservationIfSupported(observationGroup, Observation.ACTIVE_MINUTES);
        addObservationIfSupported(observationGroup, Observation.STEPS);
        addGroupIfNotEmpty(items, observationGroup);

        observationGroup = new ObservationGroup(R.string.heart_text, false);
        addObservationIfSupported(observationGroup, Observation.BLOOD_PRESSURE);
        addObservationIfSupported(observationGroup, Observation.RESTING_HEART_RATE);
        addGroupIfNotEmpty(items, observationGroup);

        observationGroup = new ObservationGroup(R.string.dsh_01_02_a_sleep_title, false);
        addObservationIfSupported(observationGroup, Observation.SLEEP_DURATION);
        addObservationIfSupported(observationGroup, Observation.SLEEP_EFFICIENCY);
        addGroupIfNotEmpty(items, observationGroup);

        observationGroup = new ObservationGroup(R.string.ms_data_energy_title, false);
        addObservationIfSupported(observationGroup, Observation.CALORIE_BURN);
        addObservationIfSupported(observationGroup, Observation.ACTIVITY_ENERGY_EXPENDITURE);
        addObservationIfSupported(observationGroup, Observation.CALORIE_INTAKE);
        addGroupIfNotEmpty(items, observationGroup);

        observationGroup = new ObservationGroup(R.string.my_general_health_body_text, false);
        addObservationIfSupported(observationGroup, Observation.WEIGHT);
        addObservationIfSupported(observationGroup, Observation.TEMPERATURE);
        addObservationIfSupported(observationGroup, Observation.BODY_FAT);
        addGroupIfNotEmpty(items, observationGroup);

        return items;
    }

    /**
     * Weight is added directly, skipping the support check, so the first group is always kept even
     * without a scale. The second group always holds at least calorie burn, activity energy, steps
     * and active minutes, which have no device rule.
     */
    public List<ObservationGroup> buildBodyCompositionItems() {
        final List<ObservationGroup> items = new ArrayList<>();

        ObservationGroup observationGroup;

        //--------------------------------------------
        // Body composition
        observationGroup = new ObservationGroup(0, true);
        observationGroup.addObservation(Observation.WEIGHT);
        addGroupIfNotEmpty(items, observationGroup);

        observationGroup = new ObservationGroup(0, false);
        addObservationIfSupported(observationGroup, CALORIE_BURN);
        addObservationIfSupported(observationGroup, CALORIE_INTAKE);
        addObservationIfSupported(observationGroup, ACTIVITY_ENERGY_EXPENDITURE);
        addObservationIfSupported(observationGroup, BODY_FAT);
        addObservationIfSupported(observationGroup, STEPS);
        addObservationIfSupported(observationGroup, ACTIVE_MINUTES);
        addObservationIfSupported(observationGroup, BLOOD_PRESSURE);
        addObservationIfSupported(observationGroup, TEMPERATURE);
        addGroupIfNotEmpty(items, observationGroup);

        return items;
    }

    /**
     * Both groups always survive: activity energy, active minutes, steps, resting heart rate and
     * heart-rate recovery pass unconditionally, while weight, blood pressure, calorie intake and
     * temperature appear only when supported.
     */
    public List<ObservationGroup> buildActiveItems() {
        final List<ObservationGroup> items = new ArrayList<>();

        ObservationGroup observationGroup;

        //--------------------------------------------
        // Active Health

        observationGroup = new ObservationGroup(0, true);
        addObservationIfSupported(observationGroup, ACTIVITY_ENERGY_EXPENDITURE);
        addGroupIfNotEmpty(items, observationGroup);

        observationGroup = new ObservationGroup(0, false);
        addObservationIfSupported(observationGroup, ACTIVE_MINUTES);
        addObservationIfSupported(observationGroup, STEPS);
        addObservationIfSupported(observationGroup, WEIGHT);
        addObservationIfSupported(observationGroup, RESTING_HEART_RATE);
        addObservationIfSupported(observationGroup, HEART_RATE_RECOVERY);
        addObservationIfSupported(observationGroup, BLOOD_PRESSURE);
        addObservationIfSupported(observationGroup, CALORIE_INTAKE);
        addObservationIfSupported(observationGroup, TEMPERATURE);
        addGroupIfNotEmpty(items, observationGroup);

        return items;
    }

    /**
     * Reached from buildItems with no active devices, the thermometer check fails and the first
     * group is dropped; the list then holds only the second group, or nothing if no manual
     * tracking is enabled.
     */
    public List<ObservationGroup> buildTemperatureItems() {
        final List<ObservationGroup> items = new ArrayList<>();
        ObservationGroup observationGroup;

        //--------------------------------------------
        // Temperature

        observationGroup = new ObservationGroup(0, true);
        addObservationIfSupported(observationGroup, TEMPERATURE);
        addGroupIfNotEmpty(items, observationGroup);

        //--------------------------------------------
        // .. followed by Blood pressure if active
        observationGroup = new ObservationGroup(0, false);
        addObservationIfSupported(observationGroup, BLOOD_PRESSURE);
        addObservationIfSupported(observationGroup, WEIGHT);
        addObservationIfSupported(observationGroup, CALORIE_INTAKE);
        addGroupIfNotEmpty(items, observationGroup);

        return items;
    }

    /**
     * When reached from buildItems a blood pressure monitor is active, so blood pressure and heart
     * rate pass; weight and calorie intake depend on manual tracking.
     */
    public List<ObservationGroup> buildBloodPressureItems() {
        final List<ObservationGroup> items = new ArrayList<>();
        ObservationGroup observationGroup;

        //--------------------------------------------
        // Blood pressure.

        observationGroup = new ObservationGroup(0, true);
        addObservationIfSupported(observationGroup, BLOOD_PRESSURE);
        addGroupIfNotEmpty(items, observationGroup);

        //--------------------------------------------
        // .. Heart rate
        //--------------------------------------------
        // .. followed by weight if active
        observationGroup = new ObservationGroup(0, false);
        addObservationIfSupported(observationGroup, HEART_RATE);
        addObservationIfSupported(observationGroup, WEIGHT);
        addObservationIfSupported(observationGroup, CALORIE_INTAKE);
        addGroupIfNotEmpty(items, observationGroup);

        return items;
    }

    /**
     * From buildItems this runs only with a scale active, so weight and body fat pass; blood
     * pressure and calorie intake still need a monitor or manual tracking.
     */
    public List<ObservationGroup> buildScaleItems() {
        final List<ObservationGroup> items = new ArrayList<>();

        ObservationGroup observationGroup;

        //--------------------------------------------
        // Scale.

        observationGroup = new ObservationGroup(0, true);
        addObservationIfSupported(observationGroup, WEIGHT);
        addGroupIfNotEmpty(items, observationGroup);

        observationGroup = new ObservationGroup(0, false);
        addObservationIfSupported(observationGroup, BODY_FAT);
        addObservationIfSupported(observationGroup, BLOOD_PRESSURE);
        addObservationIfSupported(observationGroup, CALORIE_INTAKE);
        addGroupIfNotEmpty(items, observationGroup);

        return items;
    }

    /**
     * Same entries as buildScaleItems plus temperature last, which passes because buildItems calls
     * this only with both a scale and an in-ear thermometer active.
     */
    public List<ObservationGroup> buildScaleThermometerItems() {
        final List<ObservationGroup> items = new ArrayList<>();

        ObservationGroup observationGroup;

        //--------------------------------------------
        // Scale.

        observationGroup = new ObservationGroup(0, true);
        addObservationIfSupported(observationGroup, WEIGHT);
        addGroupIfNotEmpty(items, observationGroup);

        observationGroup = new ObservationGroup(0, false);
        addObservationIfSupported(observationGroup, BODY_FAT);
        addObservationIfSupported(observationGroup, BLOOD_PRESSURE);
        addObservationIfSupported(observationGroup, CALORIE_INTAKE);
        addObservationIfSupported(observationGroup, TEMPERATURE);
        addGroupIfNotEmpty(items, observationGroup);

        return items;
    }

    /**
     * Return the generic dashboard contents
     */
    public List<ObservationGroup> buildDefaultItems() {
        final List<ObservationGroup> items = new ArrayList<>();

        ObservationGroup observationGroup;

        //--------------------------------------------
        // Show all observations if any (not one of the above cases that may apply)

        observationGroup = new ObservationGroup(0, false);
        addObservationIfSupported(observationGroup, BLOOD_PRESSURE);
        addObservationIfSupported(observationGroup, WEIGHT);
        addObservationIfSupported(observationGroup, HEART_RATE);
        addObservationIfSupported(observationGroup, BODY_FAT);
        addObservationIfSupported(observationGroup, TEMPERATURE);
        addObservationIfSupported(observationGroup, CALORIE_INTAKE);
        addGroupIfNotEmpty(items, observationGroup);

        return items;
    }

    /**
     * Groups are filled first and checked here, so a group whose every observation failed the
     * support check never reaches the caller.
     */
    private void addGroupIfNotEmpty(final List<ObservationGroup> items, final ObservationGroup observationGroup) {
        if (observationGroup.getObservations().size() > 0) {
            items.add(observationGroup);
        }
    }

    // Ensure that we only add observations that are available considering device support
    private void addObservationIfSupported(final ObservationGroup group, final Observation observation) {

        // Weight needs a scale or manual weight; body fat and BMI need a scale; temperature needs
        // the in-ear thermometer; blood pressure needs either monitor or manual entry; calorie
        // intake needs manual entry only; heart rate needs a monitor, Moonshine or Moonlight. Any
        // other observation is always added.
        boolean passes = false;
        if (WEIGHT.equals(observation)) {
            passes = pairedDevicesManager.isActive(SCALE) || manualTracker.isWeightEnabled();
        } else if (BODY_FAT.equals(observation)) {
            passes = pairedDevicesManager.isActive(SCALE);
        } else if (BMI.equals(observation)) {
            passes = pairedDevicesManager.isActive(SCALE);
        } else if (TEMPERATURE.equals(observation)) {
            passes = pairedDevicesManager.isActive(IN_EAR_THERMOMETER);
        } else if (BLOOD_PRESSURE.equals(observation)) {
            passes = pairedDevicesManager.isActive(WRIST_BP_MONITOR) || pairedDevicesManager.isActive(UPPER_ARM_BP_MONITOR) || manualTracker.isBloodPressureEnabled();
        } else if (CALORIE_INTAKE.equals(observation)) {
            passes = manualTracker.isCalorieIntakeEnabled();
        } else if (HEART_RATE.equals(observation)) {
            passes = pairedDevicesManager.isActive(WRIST_BP_MONITOR) || pairedDevicesManager.isActive(UPPER_ARM_BP_MONITOR)
                    || pairedDevicesManager.isActive(MOONSHINE) || pairedDevicesManager.isActive(MOONLIGHT);
        } else {
            passes = true;
        }
        if (passes) {
            group.addObservation(observation);
        }
    }

}
