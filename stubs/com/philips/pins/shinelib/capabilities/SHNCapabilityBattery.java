// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.capabilities;

import com.philips.pins.shinelib.SHNCapability;
import com.philips.pins.shinelib.SHNIntegerResultListener;

/** Battery level of a device, read once or followed through a listener. */
public interface SHNCapabilityBattery extends SHNCapability {

    interface BatteryLevelListener {
        void onBatteryLevelChanged(int level);
    }

    void getBatteryLevel(SHNIntegerResultListener callback);

    default void setBatteryLevelListener(BatteryLevelListener listener) {
    }
}
