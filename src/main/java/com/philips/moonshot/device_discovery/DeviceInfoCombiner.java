/*
 * Stateless singleton zip function for the five device reads; it returns null because each read
 * has already stored its own value, so only the fact that all five emitted matters.
 */
package com.philips.moonshot.device_discovery;

final class DeviceInfoCombiner implements rx.functions.Func5 {
    private static final DeviceInfoCombiner INSTANCE = new DeviceInfoCombiner();

    private DeviceInfoCombiner() {
    }

    public static rx.functions.Func5 getInstance() {
        return INSTANCE;
    }

    @Override public Object call(Object o1, Object o2, Object o3, Object o4, Object o5) {
        //the combined values are not used
        return null;
    }
}
