/*
 * Holds one shared instance whose a method passes its timeout, elapsed time and data arguments
 * unchanged to DevicePairerListener.alwaysTrue and returns that result.
 */
package com.philips.moonshot.pair_devices.association;

import java.util.Map;

final class AlwaysTrueCallback implements com.adobe.mobile.c_2.a_2 {

    /**
     * Created once when the class loads; the private constructor means instance() returns this
     * same object on every call.
     */
    private static final AlwaysTrueCallback instance = new AlwaysTrueCallback();

    private AlwaysTrueCallback() {
    }

    public static com.adobe.mobile.c_2.a_2 instance() {
        return instance;
    }

    @Override
    public Object a(long timeoutLengthMS, long elapsedtimeMS, Map data) {
        return DevicePairerListener.alwaysTrue(timeoutLengthMS, elapsedtimeMS, data);
    }
}
