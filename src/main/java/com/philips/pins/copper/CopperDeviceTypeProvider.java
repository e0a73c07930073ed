package com.philips.pins.copper;

import com.philips.pins.shinelib.h;

public class CopperDeviceTypeProvider {

    private static h instance;

    public static h getDeviceType() {
        // Created on first call and reused by every later call.
        if (instance == null) {
            instance = new CopperDeviceType();
        }
        return instance;
    }

}
