package com.philips.moonshot.diagnostics;

import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;

import rx.functions.Func1;

/**
 * A function to lookup a paired device by type.
 */
final class UserLookupFunction implements Func1<DeviceKind, Boolean> {
    private final PairedDevicesManager userStore;

    private UserLookupFunction(PairedDevicesManager userStore) {
        this.userStore = userStore;
    }

    public static Func1<DeviceKind, Boolean> create(PairedDevicesManager userStore) {
        return new UserLookupFunction(userStore);
    }

    @Override
    public Boolean call(DeviceKind deviceKind) {
        return userStore.hasLocalDevice(deviceKind);
    }
}
