// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.capabilities;

import com.philips.pins.shinelib.SHNCapability;
import com.philips.pins.shinelib.SHNCompletionListener;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.SHNResultListener;

/** Where the device is worn. The two forms of setWearingPosition hand on to each other. */
public interface SHNCapabilityConfigWearingPosition extends SHNCapability {

    enum SHNWearingPosition {
        Unknown, LeftWrist, RightWrist, Wrist, Chest, Waist, Pocket, Keycord
    }

    default void setWearingPosition(SHNWearingPosition position, final SHNResultListener listener) {
        setWearingPosition(position, new SHNCompletionListener() {
            @Override
            public void onActionCompleted(SHNResult result) {
                listener.onActionCompleted(result);
            }
        });
    }

    /** Wearing position set with a result-only lambda. */
    default void setWearingPosition(SHNWearingPosition position, final SHNCompletionListener listener) {
        setWearingPosition(position, new SHNResultListener() {
            @Override
            public void onActionCompleted(SHNResult result) {
                listener.onActionCompleted(result);
            }
        });
    }

    default void getWearingPosition(com.philips.pins.shinelib.SHNValueResultListener<SHNWearingPosition> listener) {
        listener.onActionCompleted(null, SHNResult.SHNErrorUnsupportedOperation);
    }
}
