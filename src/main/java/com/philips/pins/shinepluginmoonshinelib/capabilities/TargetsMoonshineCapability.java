/*
 * Stores three activity targets in the base class store, always as Double: active minutes, active
 * energy expenditure and steps. Each key is TARGET plus the data type's string form.
 * Device-reported targets arrive through getEventListener, setRequester sends stored targets to
 * the device as shorts, and getKey joins them into one string. setTarget checks the type against
 * the supported set, persists the value, signals an update only when persistence returns true, and
 * answers via fetchValue.
 */
package com.philips.pins.shinepluginmoonshinelib.capabilities;

import com.philips.pins.protocol.ActionSink;
import com.philips.pins.protocol.ConfigResponses;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.SHNValueResultListener;
import com.philips.pins.shinelib.capabilities.SHNCapabilityConfigTarget;
import com.philips.pins.shinelib.impl.TargetsCapabilityImpl;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.SHNLogger;

import java.util.HashSet;
import java.util.Set;

public class TargetsMoonshineCapability extends BaseConfigCapability implements TargetsCapabilityImpl {

    /**
     * Static and shared by every instance. Each constructor adds the same three types, and the set
     * keeps each one once.
     */
    public static HashSet<SHNDataType> supportedTypes = new HashSet<>();

    /**
     * These keys must match the ones setTarget builds from "TARGET" + type, so both paths read and
     * write the same entry.
     */
    public static String activeMinutesTargetKey = "TARGET" + SHNDataType.ActiveMinutes;
    public static String activeEnergyTargetKey = "TARGET" + SHNDataType.ActiveEnergyExpenditure;
    public static String stepsTargetKey = "TARGET" + SHNDataType.Steps;

    public TargetsMoonshineCapability(com.philips.pins.shinelib.utility.PersistentStorage executorUtility) {
        super(executorUtility);
        supportedTypes.add(SHNDataType.ActiveMinutes);
        supportedTypes.add(SHNDataType.ActiveEnergyExpenditure);
        supportedTypes.add(SHNDataType.Steps);
    }

    @Override
    public ConfigResponses getEventListener() {
        return new NoOpConfigListener() {

            @Override
            public void onTargetActiveMinutes(boolean confirm, short activityMinutesTarget) {
                // Widened to double so the stored type is Double, the same type setTarget persists
                // and the casts in setRequester and getKey expect.
                storeValue(activeMinutesTargetKey, (double) activityMinutesTarget);
            }

            @Override
            public void onTargetEnergyExpenditure(boolean confirm, short caloriesBurntTarget) {
                storeValue(activeEnergyTargetKey, (double) caloriesBurntTarget);
            }

            @Override
            public void onTargetSteps(boolean confirm, short stepsTarget) {
                storeValue(stepsTargetKey, (double) stepsTarget);
            }
        };
    }

    @Override
    public void setRequester(ActionSink requester) {
        if (store.contains(activeEnergyTargetKey)) {
            // Unboxed to double, then narrowed to short, which drops any fraction; for example,
            // 7500.9 is sent as 7500.
            requester.sendActiveEnergyTarget((short) (double)((Double) store.get(activeEnergyTargetKey)));
        }
        if (store.contains(activeMinutesTargetKey)) {
            requester.sendActiveMinutesTarget((short) (double)((Double) store.get(activeMinutesTargetKey)));
        }
        if (store.contains(stepsTargetKey)) {
            requester.sendStepsTarget((short) (double)((Double) store.get(stepsTargetKey)));
        }
    }

    @Override
    public String getKey() {
        StringBuilder keyBuilder = new StringBuilder();
        keyBuilder.append("SHNCapabilityConfigTargetMoonshine");
        if (store.contains(activeEnergyTargetKey)) {
            // Math.max on a Double gives a double, so a target of 10000 appends 10000.0 and a
            // negative target appends 0.0.
            keyBuilder.append(activeEnergyTargetKey).append(Math.max(0, (Double) store.get(activeEnergyTargetKey)));
        }

        if (store.contains(activeMinutesTargetKey)) {
            keyBuilder.append(activeMinutesTargetKey).append(Math.max(0, (Double) store.get(activeMinutesTargetKey)));
        }

        if (store.contains(stepsTargetKey)) {
            keyBuilder.append(stepsTargetKey).append(Math.max(0, (Double) store.get(stepsTargetKey)));
        }
        return keyBuilder.toString();
    }

    @Override
    public void getSupportedTypes(final SHNValueResultListener<Set<SHNDataType>> listener) {
        // Hands out the shared static set itself.
        listener.onActionCompleted(supportedTypes, SHNResult.SHNOk);
    }

    @Override
    public void setTarget(final SHNDataType type, double target, SHNValueResultListener<Double> listener) {
        if (!supportedTypes.contains(type)) {
            // Unsupported types are rejected before anything is persisted.
            listener.onActionCompleted(null, SHNResult.SHNErrorUnsupportedDataType);
        } else {
            SHNLogger.logDebug("TargetsMoonshine", "setTarget " + type + " " + target);
            String key = "TARGET" + type;
            if (persistValue(key, target)) {
                notifyUpdate();
            }
            fetchValue(listener, key);
        }
    }

}
