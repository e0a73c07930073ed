// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.capabilities;

import com.philips.pins.shinelib.SHNCapability;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.SHNValueResultListener;

/** Minutes of inactivity after which the device reminds the user to move. */
public interface SHNCapabilitySedentary extends SHNCapability {

    default void setSedentaryPeriod(short minutes, SHNValueResultListener<Short> listener) {
        a(minutes, new com.philips.pins.shinelib.a_2<Short>() {
            @Override
            public void a(Short value, SHNResult result) {
                listener.onActionCompleted(value, result);
            }
        });
    }

    default void a(short minutes, final com.philips.pins.shinelib.a_2<Short> listener) {
        setSedentaryPeriod(minutes, new SHNValueResultListener<Short>() {
            @Override
            public void onActionCompleted(Short value, SHNResult result) {
                listener.a(value, result);
            }
        });
    }
}
