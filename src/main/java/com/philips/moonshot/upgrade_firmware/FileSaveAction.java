/*
 * The subscribe body of the observable made by createDownloadObservable. Each subscription writes
 * the finished download to disk through saveFileFromDownload, which reports the outcome to that
 * subscriber.
 */
package com.philips.moonshot.upgrade_firmware;

import com.philips.icpinterface.FileDownload;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.update.UpdateMarker;
import rx.Observable;
import rx.Subscriber;

final class FileSaveAction implements Observable.OnSubscribe {

    private final FirmwareUpdateManager manager;
    private final DeviceKind tracker;
    private final FileDownload fileDownload;

    private FileSaveAction(FirmwareUpdateManager manager, DeviceKind tracker, FileDownload fileDownload) {
        this.manager = manager;
        this.tracker = tracker;
        this.fileDownload = fileDownload;
    }

    public static Observable.OnSubscribe create(FirmwareUpdateManager manager, DeviceKind tracker, FileDownload fileDownload) {
        return new FileSaveAction(manager, tracker, fileDownload);
    }

    @Override public void call(Object t) {
        // The raw subscriber is cast to Subscriber<UpdateMarker>. On success it receives one
        // UpdateMarker; any failure goes to onError.
        manager.saveFileFromDownload(tracker, fileDownload, (Subscriber<UpdateMarker>)t);
    }
}
