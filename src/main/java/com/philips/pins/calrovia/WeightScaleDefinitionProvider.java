package com.philips.pins.calrovia;

import com.philips.pins.shinelib.h;

public class WeightScaleDefinitionProvider {

    private static h instance;

    /**
     * Creates the scale definition on first call, then returns that same instance.
     */
    public static h get() {
        if (instance == null) {
            instance  = new CalroViaWsDeviceType();
        }
        return instance;
    }

}
