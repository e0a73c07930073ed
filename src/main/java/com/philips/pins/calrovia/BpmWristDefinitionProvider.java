package com.philips.pins.calrovia;

import com.philips.pins.shinelib.h;

public class BpmWristDefinitionProvider {

    private static h instance;

    /**
     * Creates the wrist definition on first call, then returns that same instance.
     */
    public static h get() {
        if (instance == null) {
            instance  = new CalroViaBpmWristDeviceType();
        }
        return instance;
    }

}
