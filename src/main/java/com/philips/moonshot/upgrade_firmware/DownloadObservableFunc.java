/*
 * The flatMap step of the download pipeline. It turns the FileDownload emitted by the cloud
 * request into the observable that writes that download to the kind's firmware file.
 */
package com.philips.moonshot.upgrade_firmware;

import com.philips.icpinterface.FileDownload;
import com.philips.moonshot.pairing.DeviceKind;
import rx.functions.Func1;

final class DownloadObservableFunc implements Func1 {

    private final FirmwareUpdateManager manager;
    private final DeviceKind deviceKind;

    private DownloadObservableFunc(FirmwareUpdateManager manager, DeviceKind trackerType) {
        this.manager = manager;
        this.deviceKind = trackerType;
    }

    public static Func1 create(FirmwareUpdateManager manager, DeviceKind trackerType) {
        return new DownloadObservableFunc(manager, trackerType);
    }

    @Override public Object call(Object t) {
        // The emitted value must be a FileDownload. A failed cast ends the pipeline in its error
        // action.
        return manager.createDownloadObservable(deviceKind, (FileDownload) t);
    }
}
