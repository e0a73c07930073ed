/*
 * Pairs an Android Context with the device kind being paired. The no-argument constructor leaves
 * both fields null.
 */
package com.philips.moonshot.pair_devices.model;

import android.content.Context;

import com.philips.moonshot.pairing.DeviceKind;

public class PairingContext {

    Context context;
    DeviceKind deviceType;

    public Context getContext() {
        return context;
    }

    public PairingContext() {
    }

    public PairingContext(Context context, DeviceKind deviceKind) {
        this.context = context;
        this.deviceType = deviceKind;
    }
}
