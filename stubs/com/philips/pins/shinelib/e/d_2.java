// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.e;

import com.philips.pins.shinelib.services.SHNServiceDeviceInformation;

/** The device information service as the plug-ins build it. */
public class d_2 extends SHNServiceDeviceInformation {
}
