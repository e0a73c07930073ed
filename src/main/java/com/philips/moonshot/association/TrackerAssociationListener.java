/*
 * Receives the outcome of one pairToDevice request for a tracker kind: it logs the result
 * verbosely, stores it as the ICP-subscribed flag, and forwards it to the callback if there is
 * one. A false result leaves the flag cleared, so onBackOnline retries pairing for a ready device.
 */
package com.philips.moonshot.association;

import com.philips.moonshot.common.config3.PairingManager;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.preferences.DevicePreferences;

final class TrackerAssociationListener implements PairingManager.PairingListener {
    private final DeviceKind trackerType;
    private final DevicePreferences data;
    private final AssociationManager.AssociationCallback callback;

    private TrackerAssociationListener(DeviceKind trackerType, DevicePreferences data, AssociationManager.AssociationCallback callback) {
        this.trackerType = trackerType;
        this.data = data;
        this.callback = callback;
    }

    public static PairingManager.PairingListener create(DeviceKind trackerType, DevicePreferences data, AssociationManager.AssociationCallback callback) {
        return new TrackerAssociationListener(trackerType, data, callback);
    }

    @Override
    public void onResult(boolean successful) {
        timber.log.Timber.v("Associate ICP %s for %s", successful ? "SUCCESS" : "FAILURE", trackerType.name());
        data.setIcpSubscribed(successful);
        // The callback is null when the request was started from onBackOnline.
        if (callback != null) {
            callback.onResult(successful);
        }
    }
}
