// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib;

import java.util.HashMap;
import java.util.Map;

/** Runs scan requests on the central's scanner; a request runs until its period ends or it is removed. */
public class DeviceScanManager {
    private final SHNDeviceScanner scanner;
    private final Map<DeviceScanRequest, SHNDeviceScanner.ScanSession> sessions = new HashMap<>();

    public DeviceScanManager(SHNDeviceScanner scanner) {
        this.scanner = scanner;
    }

    public void addScanRequest(DeviceScanRequest request) {
        removeScanRequest(request);
        sessions.put(request, scanner.startSession(request.getPlugins(), request.getAddresses(), request.getPeriod(), request.getListener()));
    }

    public void removeScanRequest(DeviceScanRequest request) {
        SHNDeviceScanner.ScanSession session = sessions.remove(request);
        if (session != null) {
            session.stop(true);
        }
    }
}
