/*
 * Error handler for deleting the remote service: it keeps the service-subscribed flag at true, so
 * isServiceSubscribed still reports the service as present; the throwable is not inspected.
 */
package com.philips.moonshot.association;

import com.philips.moonshot.preferences.DevicePreferences;

final class DissociateErrorAction implements rx.functions.Action1 {
    private final DevicePreferences association;

    private DissociateErrorAction(DevicePreferences association) {
        this.association = association;
    }

    public static rx.functions.Action1 create(DevicePreferences association) {
        return new DissociateErrorAction(association);
    }

    @Override
    public void call(Object throwable) {
        association.setServiceSubscribed(true);
    }
}
