package com.philips.pins.calrovia;

import com.philips.pins.shinelib.SHNDeviceDefinitionInfo;

public class BpmWristDefinitionProvider {

    private static SHNDeviceDefinitionInfo instance;

    /**
     * Creates the wrist definition on first call, then returns that same instance.
     */
    public static SHNDeviceDefinitionInfo get() {
        if (instance == null) {
            instance  = new CalroViaBpmWristDeviceType();
        }
        return instance;
    }

}
