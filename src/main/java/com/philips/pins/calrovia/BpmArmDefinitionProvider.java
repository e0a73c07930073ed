package com.philips.pins.calrovia;

import com.philips.pins.shinelib.h;

public class BpmArmDefinitionProvider {

    private static h instance;

    /**
     * Creates the arm definition on first call, then returns that same instance.
     */
    public static h get() {
        if (instance == null) {
            instance  = new CalroViaBpmArmDeviceType();
        }
        return instance;
    }

}
