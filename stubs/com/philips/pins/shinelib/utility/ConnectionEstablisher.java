// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.utility;

import android.os.Handler;

import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;

/**
 * Sets up a first connection to a device: connect(device, callback) connects and tells onConnected()
 * when it is connected or onConnectionFailed() when that failed; stop() gives up and disconnects.
 */
public class ConnectionEstablisher {

    public interface Callback {
        void onConnected();

        void onConnectionFailed();
    }

    private final Handler handler;
    private SHNDevice device;
    private SHNDevice.SHNDeviceListener deviceListener;

    public ConnectionEstablisher(Handler handler) {
        this.handler = handler;
    }

    public void connect(final SHNDevice device, final Callback callback) {
        this.device = device;
        deviceListener = new SHNDevice.SHNDeviceListener() {
            @Override
            public void onStateUpdated(SHNDevice updated) {
                if (updated.getState() == SHNDevice.State.Connected) {
                    updated.unregisterSHNDeviceListener(this);
                    callback.onConnected();
                }
            }

            @Override
            public void onFailedToConnect(SHNDevice failed, SHNResult result) {
                failed.unregisterSHNDeviceListener(this);
                callback.onConnectionFailed();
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

    public void stop() {
        if (device != null) {
            device.unregisterSHNDeviceListener(deviceListener);
            device.disconnect();
            device = null;
        }
    }
}
