/*
 * The first step of the download pipeline. When IcpClient runs it,
 * FirmwareUpdateManager.createDownload builds a FileDownload for the kind's update, bound to the
 * listener that IcpClient supplies.
 */
package com.philips.moonshot.upgrade_firmware;

import com.philips.icpinterface.ResultListener;
import com.philips.moonshot.common.config3.IcpClient;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.update.UpdateData;

final class FileDownloadFunc implements IcpClient.RequestCall {

    private final DeviceKind deviceKind;
    private final UpdateData updateData;

    private FileDownloadFunc(DeviceKind deviceKind, UpdateData updateData) {
        this.deviceKind = deviceKind;
        this.updateData = updateData;
    }

    public static IcpClient.RequestCall create(DeviceKind deviceKind, UpdateData updateData) {
        return new FileDownloadFunc(deviceKind, updateData);
    }

    @Override public Object call(ResultListener resultListener) {
        // The listener given by IcpClient is attached to the new FileDownload unchanged.
        return FirmwareUpdateManager.createDownload(deviceKind, updateData, resultListener);
    }
}
