/*
 * Static builders for the session objects; each call builds a new instance and nothing is cached,
 * so callers keep the ones they need.
 */
package com.philips.pins.calrovia.session;

import com.calrovia.ble.BleDeviceManager;

/**
 * Builds the session's controllers over one SDK instance.
 */
public class ControllerFactory {

    public static AssociationController createAssociationController(BleDeviceManager sdk) {
        return new AssociationController(sdk);
    }

    public static ConnectionController createConnectionController(BleDeviceManager sdk) {
        return new ConnectionController(sdk);
    }

    public static ScanController createScanController(BleDeviceManager sdk, ScanController.ScanCompletedListener listener) {
        return new ScanController(sdk, listener);
    }

    /**
     * The facade gets the same SDK and an already built ScanController, so createScanController
     * has to be called first.
     */
    public static CalroviaFacade createFacade(BleDeviceManager sdk, ScanController scanner) {
        return new CalroviaFacade(sdk, scanner);
    }
}
