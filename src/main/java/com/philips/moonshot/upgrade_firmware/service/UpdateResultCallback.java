package com.philips.moonshot.upgrade_firmware.service;

import com.philips.moonshot.pairing.DeviceKind;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.r;

/**
 * Handles the software revision read after a finished update.
 */
final class UpdateResultCallback implements r {

    private final FirmwareUpdateService listener;
    private final DeviceKind trackerType;

    private UpdateResultCallback(FirmwareUpdateService listener, DeviceKind trackerType) {
        this.listener = listener;
        this.trackerType = trackerType;
    }

    public static r create(FirmwareUpdateService listener, DeviceKind trackerType) {
        return new UpdateResultCallback(listener, trackerType);
    }

    @Override
    public void a(Object s, SHNResult result) {
        // On success this marks progress as complete, clears the stored firmware and records the
        // reported revision, which is cast to String. Any other result marks the update as failed.
        if (result == SHNResult.SHNOk) {
            listener.progress = 1;
            listener.firmwareProvider.clearFirmware(this.trackerType);
            this.trackerType.createStore(listener.trackersPrefs, null).setFirmwareVersion((String) s);
        } else {
            listener.updateFailed.set(true);
        }
    }
}
