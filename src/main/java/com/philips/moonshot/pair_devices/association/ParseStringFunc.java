/*
 * Stateless Rx function that maps each String item through DeviceInfoLoader.parseVersion. create
 * always returns the one shared INSTANCE.
 */
package com.philips.moonshot.pair_devices.association;

final class ParseStringFunc implements rx.functions.Func1 {
    private static final ParseStringFunc INSTANCE = new ParseStringFunc();


    private ParseStringFunc() {
    }

    public static rx.functions.Func1 create() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return DeviceInfoLoader.parseVersion((String) o);
    }
}
