package com.philips.moonshot.pair_devices.association;

import java.util.Map;

final class AlwaysTrueCallback implements com.adobe.mobile.Analytics.TimedActionBlock {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    private static final AlwaysTrueCallback instance = new AlwaysTrueCallback();

    private AlwaysTrueCallback() {
    }

    public static com.adobe.mobile.Analytics.TimedActionBlock instance() {
        return instance;
    }

    @Override
    public Object call(long timeoutLengthMS, long elapsedtimeMS, Map data) {
        return DevicePairerListener.alwaysTrue(timeoutLengthMS, elapsedtimeMS, data);
    }
}
