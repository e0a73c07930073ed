package com.philips.pins.calrovia.session;

import com.calrovia.ble.bean.LsDeviceInfo;
import com.calrovia.ble.c_2;
import com.calrovia.ble.constants.DeviceType;

import java.util.Collections;

/**
 * Scans for devices of one type and hands each one found to the pairing callback. While disabled
 * no scan starts, and disabling stops a running scan, as does setting the callback.
 */
public class AssociationController {
    private final c_2 sdk;
    private boolean enabled;
    private boolean scanning;
    private PairingCallback callback;

    AssociationController(c_2 sdk) {
        this.sdk = sdk;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            stopScan();
        }
    }

    /** Stops a running scan; later scans report to the given callback. */
    public void setPairingCallback(PairingCallback callback) {
        this.callback = callback;
        stopScan();
    }

    public void startPairing(DeviceType device, com.calrovia.ble.c.a_2 mode, PairingCallback callback) {
        this.callback = callback;
        if (!enabled) {
            return;
        }
        stopScan();
        scanning = sdk.a(new com.calrovia.ble.i() {
            @Override
            public void a(LsDeviceInfo info) {
                PairingCallback current = AssociationController.this.callback;
                if (scanning && current != null) {
                    current.onDeviceFound(info);
                }
            }
        }, Collections.singletonList(device), mode);
    }

    private void stopScan() {
        if (scanning) {
            scanning = false;
            sdk.c();
        }
    }
}
