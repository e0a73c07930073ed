/*
 * Success handler for a firmware download. It passes the finished update to the manager's bus and
 * moves on to the next pending download.
 */
package com.philips.moonshot.upgrade_firmware;

import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.update.UpdateData;
import rx.functions.Action1;
import timber.log.Timber;

final class UpdateReadyAction implements Action1 {

    private final FirmwareUpdateManager manager;
    private final DeviceKind deviceKind;
    private final UpdateData updateData;

    private UpdateReadyAction(FirmwareUpdateManager manager, DeviceKind trackerType, UpdateData updateData) {
        this.manager = manager;
        this.deviceKind = trackerType;
        this.updateData = updateData;
    }

    public static Action1 create(FirmwareUpdateManager manager, DeviceKind trackerType, UpdateData updateData) {
        return new UpdateReadyAction(manager, trackerType, updateData);
    }

    @Override public void call(Object updateMarker) {
        Timber.d("update is ready for %s", deviceKind.name());
        // Clearing the postponed data keeps resumePendingUpdate from downloading this update
        // again.
        manager.getDevicePreferences(deviceKind).setPostponedFirmwareUpdateData(null);
        manager.updateReadyRelay.post(updateData);
        // The slot must be free before resumePendingUpdate runs, because it starts nothing while
        // downloadSubscription is set.
        manager.downloadSubscription = null;
        manager.resumePendingUpdate();
    }
}
