package com.philips.moonshot.pair_devices.association;

/**
 * It is stateless, so one shared instance serves every caller. Input must be a String.
 */
final class ParseStringFunc implements d.c.e_2 {
    private static final ParseStringFunc INSTANCE = new ParseStringFunc();


    private ParseStringFunc() {
    }

    public static d.c.e_2 create() {
        return INSTANCE;
    }

    @Override
    public Object a(Object o) {
        return DeviceInfoLoader.parseString((String) o);
    }
}
