package com.philips.pins.calrovia.session;

import com.calrovia.ble.BleDeviceManager;
import com.calrovia.ble.ScanCallback;
import com.calrovia.ble.bean.LsDeviceInfo;
import com.calrovia.ble.constants.DeviceType;
import com.calrovia.ble.constants.ScanMode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Scans for the device types that pairing callbacks wait for and hands each device found to every
 * waiting callback, which picks out its own. While disabled no scan runs; enabling resumes the scan
 * for the callbacks still waiting. Setting a callback ends its wait.
 */
public class AssociationController {
    private final BleDeviceManager sdk;
    private boolean enabled;
    private ScanCallback scan;
    private ScanMode mode;
    private final Map<PairingCallback, DeviceType> waiting = new LinkedHashMap<>();

    AssociationController(BleDeviceManager sdk) {
        this.sdk = sdk;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        rescan();
    }

    /** Ends this callback's wait; the scan goes on for the others. */
    public void setPairingCallback(PairingCallback callback) {
        waiting.remove(callback);
        rescan();
    }

    public void startPairing(DeviceType device, ScanMode mode, PairingCallback callback) {
        waiting.put(callback, device);
        this.mode = mode;
        rescan();
    }

    private void rescan() {
        if (scan != null) {
            scan = null;
            sdk.stopScanning();
        }
        if (enabled && !waiting.isEmpty()) {
            ScanCallback started = new ScanCallback() {
                @Override
                public void onDeviceFound(LsDeviceInfo info) {
                    if (scan == this) {
                        for (PairingCallback callback : new ArrayList<>(waiting.keySet())) {
                            callback.onDeviceFound(info);
                        }
                    }
                }
            };
            scan = started;
            if (!sdk.startScanning(started, new ArrayList<>(new LinkedHashSet<>(waiting.values())), mode)) {
                scan = null;
            }
        }
    }
}
