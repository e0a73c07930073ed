// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.capabilities;

import com.philips.pins.shinelib.SHNIntegerResultListener;
import com.philips.pins.shinelib.SHNResult;

/** The battery capability over a battery service. */
public class SHNCapabilityBatteryImpl implements SHNCapabilityBattery {
    private final com.philips.pins.shinelib.services.SHNServiceBattery service;

    public SHNCapabilityBatteryImpl(com.philips.pins.shinelib.services.SHNServiceBattery service) {
        this.service = service;
    }

    @Override
    public void getBatteryLevel(SHNIntegerResultListener callback) {
        int level = service.getBatteryLevel();
        callback.onActionCompleted(Math.max(level, 0), level < 0 ? SHNResult.SHNErrorConnectionLost : SHNResult.SHNOk);
    }
}
