// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.capabilities;

import com.philips.pins.shinelib.SHNCapability;

/** A capability whose writes the device acknowledges (registered as CLEAR_USER_DATA). */
public interface AcknowledgedCapability extends SHNCapability {
}
