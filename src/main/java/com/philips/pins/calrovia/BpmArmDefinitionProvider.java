package com.philips.pins.calrovia;

import com.philips.pins.shinelib.SHNDeviceDefinitionInfo;

public class BpmArmDefinitionProvider {

    private static SHNDeviceDefinitionInfo instance;

    /**
     * Creates the arm definition on first call, then returns that same instance.
     */
    public static SHNDeviceDefinitionInfo get() {
        if (instance == null) {
            instance  = new CalroViaBpmArmDeviceType();
        }
        return instance;
    }

}
