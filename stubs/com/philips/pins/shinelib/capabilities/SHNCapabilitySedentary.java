// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.capabilities;

import com.philips.pins.shinelib.SHNCapability;
import com.philips.pins.shinelib.SHNValueResultListener;

/** Minutes of inactivity after which the device reminds the user to move. */
public interface SHNCapabilitySedentary extends SHNCapability {

    void setSedentaryPeriod(short minutes, SHNValueResultListener<Short> listener);
}
