// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib;

/**
 * A procedure that associates one device: start() starts it, stop() stops it, getShouldScan() says
 * whether the central must scan for it, deviceDiscovered(device, scanResult) hands it each device
 * found, scannerTimeout() tells it the scan timed out, and setShnAssociationProcedureListener
 * replaces its listener.
 */
public interface SHNAssociationProcedure {

    /**
     * Listener of an association procedure: onAssociationSuccess(device), onAssociationFailed(device,
     * result), and onStopScanRequest() when the procedure asks the central to stop scanning because
     * it has chosen a device.
     */
    interface SHNAssociationProcedureListener {
        void onStopScanRequest();

        void onAssociationSuccess(SHNDevice device);

        void onAssociationFailed(SHNDevice device, SHNResult result);
    }

    SHNResult start();

    void stop();

    boolean getShouldScan();

    void deviceDiscovered(SHNDevice device, ScanResult scanResult);

    void scannerTimeout();

    void setShnAssociationProcedureListener(SHNAssociationProcedureListener listener);
}
