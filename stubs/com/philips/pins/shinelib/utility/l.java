// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.utility;

import android.os.Handler;

import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;

/**
 * Sets up a first connection to a device: a(device, callback) connects and tells a() when it is
 * connected or b() when that failed; a() gives up and disconnects.
 */
public class l {

    public interface a_2 {
        void a();

        void b();
    }

    private final Handler handler;
    private SHNDevice device;
    private SHNDevice.SHNDeviceListener deviceListener;

    public l(Handler handler) {
        this.handler = handler;
    }

    public void a(final SHNDevice device, final a_2 callback) {
        this.device = device;
        deviceListener = new SHNDevice.SHNDeviceListener() {
            @Override
            public void onStateUpdated(SHNDevice updated) {
                if (updated.getState() == SHNDevice.State.Connected) {
                    updated.unregisterSHNDeviceListener(this);
                    callback.a();
                }
            }

            @Override
            public void onFailedToConnect(SHNDevice failed, SHNResult result) {
                failed.unregisterSHNDeviceListener(this);
                callback.b();
            }
        };
        device.registerSHNDeviceListener(deviceListener);
        handler.post(new Runnable() {
            @Override
            public void run() {
                device.connect();
            }
        });
    }

    public void a() {
        if (device != null) {
            device.unregisterSHNDeviceListener(deviceListener);
            device.disconnect();
            device = null;
        }
    }
}
