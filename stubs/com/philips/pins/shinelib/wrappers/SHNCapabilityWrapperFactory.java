// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.wrappers;

import android.os.Handler;

import com.philips.pins.shinelib.SHNCapability;
import com.philips.pins.shinelib.SHNCapabilityType;

/**
 * Hands out the capability a device registers. The stand-in runs capability calls on the caller's
 * thread, so the capability itself is handed out.
 */
public final class SHNCapabilityWrapperFactory {
    private SHNCapabilityWrapperFactory() {
    }

    public static SHNCapability createCapabilityWrapper(SHNCapability capability, SHNCapabilityType type, Handler internalHandler, Handler userHandler) {
        return capability;
    }
}
