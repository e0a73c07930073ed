package com.philips.pins.calrovia;

import com.philips.pins.shinelib.SHNDeviceDefinitionInfo;

public class WeightScaleDefinitionProvider {

    private static SHNDeviceDefinitionInfo instance;

    /**
     * Creates the scale definition on first call, then returns that same instance.
     */
    public static SHNDeviceDefinitionInfo get() {
        if (instance == null) {
            instance  = new CalroViaWsDeviceType();
        }
        return instance;
    }

}
