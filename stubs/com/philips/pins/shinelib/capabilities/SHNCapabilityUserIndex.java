// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.capabilities;

import com.philips.pins.shinelib.SHNCapability;
import com.philips.pins.shinelib.SHNIntegerResultListener;

/** The user slot (index) the device keeps this user's data under: getUserIndex(listener) reads it. */
public interface SHNCapabilityUserIndex extends SHNCapability {
    void getUserIndex(SHNIntegerResultListener listener);
}
