// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.capabilities;

import com.philips.pins.shinelib.SHNResult;

/** Older sedentary capability: a(minutes, resultListener). */
public interface ad extends SHNCapabilitySedentary {
    default void a(short minutes, final com.philips.pins.shinelib.q listener) {
        a(minutes, new com.philips.pins.shinelib.a_2<Short>() {
            @Override
            public void a(Short value, SHNResult result) {
                listener.a(result);
            }
        });
    }
}
