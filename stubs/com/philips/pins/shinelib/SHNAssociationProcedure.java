// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib;

/**
 * Association procedure under its named members. The short members of c_2, which the central calls,
 * hand on to these, so a procedure written with either set of names works.
 */
public interface SHNAssociationProcedure extends c_2 {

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

    @Override
    default SHNResult a() {
        return start();
    }

    @Override
    default void b() {
        stop();
    }

    @Override
    default boolean c() {
        return getShouldScan();
    }

    @Override
    default void a(SHNDevice device, ScanResult scanResult) {
        deviceDiscovered(device, scanResult);
    }

    @Override
    default void d() {
        scannerTimeout();
    }

    @Override
    default void a(c_2.a_2 listener) {
        setShnAssociationProcedureListener(listener);
    }
}
