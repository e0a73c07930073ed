// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib;

/**
 * An association procedure under the short names the central calls: a() starts it, b() stops it,
 * c() says whether the central must scan for it, a(device, scanResult) hands it each device found,
 * d() tells it the scan timed out and a(listener) replaces its listener.
 */
public interface c_2 extends b_2 {

    /**
     * Listener of an association procedure: a(device) associated, a(device, result) failed, e()
     * the procedure asks the central to stop scanning because it has chosen a device.
     */
    interface a_2 extends SHNAssociationProcedure.SHNAssociationProcedureListener {
        void a(SHNDevice device);

        void a(SHNDevice device, SHNResult result);

        void e();

        @Override
        default void onStopScanRequest() {
            e();
        }

        @Override
        default void onAssociationSuccess(SHNDevice device) {
            a(device);
        }

        @Override
        default void onAssociationFailed(SHNDevice device, SHNResult result) {
            a(device, result);
        }
    }

    SHNResult a();

    void b();

    boolean c();

    void a(SHNDevice device, ScanResult scanResult);

    void d();

    void a(a_2 listener);
}
