// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib;

import android.os.Handler;

/** A capability that wants the central's handlers. */
public interface SHNHandlerAware {
    void setHandlers(Handler internalHandler, Handler userHandler);
}
