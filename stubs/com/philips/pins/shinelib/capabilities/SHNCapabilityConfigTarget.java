// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.capabilities;

import com.philips.pins.shinelib.SHNCapability;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.SHNValueResultListener;
import com.philips.pins.shinelib.datatypes.SHNDataType;

import java.util.Set;

/** Daily targets (steps, active minutes, energy) kept on the device. */
public interface SHNCapabilityConfigTarget extends SHNCapability {
    default void getSupportedTypes(SHNValueResultListener<Set<SHNDataType>> listener) {
        listener.onActionCompleted(null, SHNResult.SHNErrorUnsupportedOperation);
    }

    default void getSupportedDataTypes(SHNValueResultListener<Set<SHNDataType>> listener) {
        getSupportedTypes(listener);
    }

    default void setTarget(SHNDataType type, double target, SHNValueResultListener<Double> listener) {
        listener.onActionCompleted(null, SHNResult.SHNErrorUnsupportedOperation);
    }
}
