/*
 * Hands out one lazily created CopperDeviceType, kept in a static field and returned on every
 * later call.
 */
package com.philips.pins.copper;

import com.philips.pins.shinelib.SHNDevicePlugin;

public class CopperDeviceTypeProvider {

    private static SHNDevicePlugin instance;

    public static SHNDevicePlugin getDeviceType() {
        if (instance == null) {
            instance = new CopperDeviceType();
        }
        return instance;
    }

}
