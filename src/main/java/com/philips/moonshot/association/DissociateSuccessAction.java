/*
 * Success handler for deleting the remote service: it clears the service-subscribed flag, after
 * which onBackOnline requests the observation update again for a ready device.
 */
package com.philips.moonshot.association;

import com.philips.moonshot.preferences.DevicePreferences;

final class DissociateSuccessAction implements rx.functions.Action1 {
    private final DevicePreferences association;

    private DissociateSuccessAction(DevicePreferences association) {
        this.association = association;
    }

    public static rx.functions.Action1 create(DevicePreferences association) {
        return new DissociateSuccessAction(association);
    }

    @Override
    public void call(Object o) {
        association.setServiceSubscribed(false);
    }
}
