/*
 * Success handler for the observation-service update: it marks the device as service-subscribed,
 * which stops onBackOnline from retrying it; the emitted value is ignored and no callback is told.
 */
package com.philips.moonshot.association;

import com.philips.moonshot.preferences.DevicePreferences;

final class AssociateSuccessAction implements rx.functions.Action1 {
    private final DevicePreferences association;

    private AssociateSuccessAction(DevicePreferences association) {
        this.association = association;
    }

    public static rx.functions.Action1 create(DevicePreferences association) {
        return new AssociateSuccessAction(association);
    }

    @Override
    public void call(Object o) {
        association.setServiceSubscribed(true);
    }
}
