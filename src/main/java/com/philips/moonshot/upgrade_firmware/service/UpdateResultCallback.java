/*
 * Handles the software-revision read at the end of an update. On SHNOk it sets the service's
 * progress to one, clears stored firmware for the tracker kind and records the returned revision
 * as the firmware version; any other result marks the update failed.
 */
package com.philips.moonshot.upgrade_firmware.service;

import com.philips.moonshot.pairing.DeviceKind;
import com.philips.pins.shinelib.ObjectResultListener;
import com.philips.pins.shinelib.SHNResult;

final class UpdateResultCallback implements ObjectResultListener {

    private final FirmwareUpdateService listener;
    private final DeviceKind trackerType;

    private UpdateResultCallback(FirmwareUpdateService listener, DeviceKind trackerType) {
        this.listener = listener;
        this.trackerType = trackerType;
    }

    public static ObjectResultListener create(FirmwareUpdateService listener, DeviceKind trackerType) {
        return new UpdateResultCallback(listener, trackerType);
    }

    @Override
    public void onActionCompleted(Object s, SHNResult result) {
        if (result == SHNResult.SHNOk) {
            listener.progress = 1;
            listener.firmwareProvider.clearFirmware(this.trackerType);
            // The result object is cast to String, so a non-String value throws here.
            this.trackerType.createStore(listener.trackersPrefs, null).setFirmwareVersion((String) s);
        } else {
            listener.updateFailed.set(true);
        }
    }
}
