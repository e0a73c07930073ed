/*
 * Callback handed to the analytics library when the connect timer ends; call ignores its arguments
 * and returns true.
 */
package com.philips.moonshot.pair_devices.association;

import java.util.Map;

class AdobeCallback implements com.adobe.mobile.Analytics.TimedActionBlock {

    final AssociationCallback callback;

    AdobeCallback(AssociationCallback callback) {
        this.callback = callback;
    }

    @Override
    public Boolean call(long v, long wearingPosition, Map userIndex) {
        return true;
    }
}
