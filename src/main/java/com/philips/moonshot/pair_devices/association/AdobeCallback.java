package com.philips.moonshot.pair_devices.association;

import java.util.Map;

/**
 * Always answers true, and none of its arguments are read.
 */
class AdobeCallback implements com.adobe.mobile.c_2.a_2 {

    final AssociationCallback callback;

    AdobeCallback(AssociationCallback callback) {
        this.callback = callback;
    }

    @Override
    public Boolean a(long v, long wearingPosition, Map userIndex) {
        return true;
    }
}
