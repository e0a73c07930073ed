/*
 * Error handler for the observation-service update: it clears the device's service-subscribed
 * flag, so the next onBackOnline pass for a ready device sends the update again, then reports
 * false to the caller's callback when one was given.
 */
package com.philips.moonshot.association;

import com.philips.moonshot.preferences.DevicePreferences;

final class AssociateErrorAction implements rx.functions.Action1 {
    private final DevicePreferences association;
    private final AssociationManager.AssociationCallback callback;

    private AssociateErrorAction(DevicePreferences association, AssociationManager.AssociationCallback callback) {
        this.association = association;
        this.callback = callback;
    }

    public static rx.functions.Action1 create(DevicePreferences association, AssociationManager.AssociationCallback callback) {
        return new AssociateErrorAction(association, callback);
    }

    @Override
    public void call(Object o) {
        association.setServiceSubscribed(false);
        // Background retries from onBackOnline pass no callback, so a null one is skipped.
        if (callback != null) {
            callback.onResult(false);
        }
    }
}
