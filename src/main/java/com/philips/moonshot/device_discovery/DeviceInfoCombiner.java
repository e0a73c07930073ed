package com.philips.moonshot.device_discovery;

/**
 * Zip function for the five device reads. It keeps no state, so one shared instance serves all
 * calls.
 */
final class DeviceInfoCombiner implements d.c.h {
    private static final DeviceInfoCombiner INSTANCE = new DeviceInfoCombiner();

    private DeviceInfoCombiner() {
    }

    public static d.c.h getInstance() {
        return INSTANCE;
    }

    @Override public Object a(Object o1, Object o2, Object o3, Object o4, Object o5) {
        //the combined values are not used
        return null;
    }
}
