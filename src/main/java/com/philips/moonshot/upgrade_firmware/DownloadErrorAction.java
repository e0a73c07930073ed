/*
 * Error handler for the firmware download pipeline that FirmwareUpdateManager.startDownload sets
 * up.
 */
package com.philips.moonshot.upgrade_firmware;

import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.update.UpdateData;
import rx.functions.Action1;
import timber.log.Timber;

final class DownloadErrorAction implements Action1 {

    private final FirmwareUpdateManager manager;
    private final DeviceKind tracker;
    private final UpdateData updateFile;

    private DownloadErrorAction(FirmwareUpdateManager manager, DeviceKind tracker, UpdateData updateFile) {
        this.manager = manager;
        this.tracker = tracker;
        this.updateFile = updateFile;
    }

    public static Action1 create(FirmwareUpdateManager manager, DeviceKind tracker, UpdateData updateFile) {
        return new DownloadErrorAction(manager, tracker, updateFile);
    }

    @Override public void call(Object throwable) {
        Timber.e((Throwable)throwable, "Couldn't download firmware update for %s", tracker.name());
        // Storing the update as pending lets resumePendingUpdate retry it later, so the update is
        // not lost.
        manager.savePendingUpdate(tracker, updateFile);
        // Clearing the handle frees the single download slot. While it is non-null, startDownload
        // and resumePendingUpdate start nothing.
        manager.downloadSubscription = null;
    }
}
