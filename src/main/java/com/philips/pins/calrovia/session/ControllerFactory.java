package com.philips.pins.calrovia.session;

import com.calrovia.ble.c_2;

/**
 * Builds the session's controllers over one SDK instance.
 */
public class ControllerFactory {

    public static AssociationController createAssociationController(c_2 sdk) {
        return new AssociationController(sdk);
    }

    public static ConnectionController createConnectionController(c_2 sdk) {
        return new ConnectionController(sdk);
    }

    public static ScanController createScanController(c_2 sdk, ScanController.ScanCompletedListener listener) {
        return new ScanController(sdk, listener);
    }

    public static CalroviaFacade createFacade(c_2 sdk, ScanController scanner) {
        return new CalroviaFacade(sdk, scanner);
    }
}
