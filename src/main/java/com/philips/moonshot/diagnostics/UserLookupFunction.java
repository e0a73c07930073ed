/*
 * Filter predicate in sendDiagnostics that keeps a device kind only when the paired-devices
 * manager reports a local device of that kind.
 */
package com.philips.moonshot.diagnostics;

import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;

import rx.functions.Func1;

/**
 * A function to lookup a paired device by type.
 */
final class UserLookupFunction implements Func1<DeviceKind, Boolean> {
    private final PairedDevicesManager pairedDevicesManager;

    private UserLookupFunction(PairedDevicesManager pairedDevicesManager) {
        this.pairedDevicesManager = pairedDevicesManager;
    }

    public static Func1<DeviceKind, Boolean> create(PairedDevicesManager pairedDevicesManager) {
        return new UserLookupFunction(pairedDevicesManager);
    }

    @Override
    public Boolean call(DeviceKind deviceKind) {
        // Kinds without a local device are dropped before their preferences are read, so no series
        // is built for them.
        return pairedDevicesManager.hasLocalDevice(deviceKind);
    }
}
