/*
 * Success handler for the tracker info load started in AssociationCallback.onAssociationSucceeded.
 * It copies the device identity fields from the loaded info into a new AgeSettings. It then
 * reports ON_BPM_PAIRED_SUCCESS to the owning session with those settings wrapped in
 * CommonPairedData, and afterwards sends analytics events describing the device.
 */
package com.philips.moonshot.pair_devices.association;

import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.pair_devices.model.CommonPairedData;
import com.philips.moonshot.pair_devices.model.PairingStep;
import com.philips.moonshot.pair_devices.model.settings.AgeSettings;
import com.philips.pins.shinelib.SHNDevice;

final class SuccessAction implements rx.functions.Action1 {

    private final AssociationCallback listener;
    private final SHNDevice device;

    private SuccessAction(AssociationCallback listener, SHNDevice device) {
        this.listener = listener;
        this.device = device;
    }

    public static rx.functions.Action1 create(AssociationCallback listener, SHNDevice device) {
        return new SuccessAction(listener, device);
    }

    @Override
    public void call(Object result) {
        DeviceInfoLoader.TrackerInfo trackerInfo = (DeviceInfoLoader.TrackerInfo) result;
        // The loaded value must be a TrackerUserIndex, or this cast throws ClassCastException
        // before any success is reported.
        DeviceInfoLoader.TrackerUserIndex trackerUserIndex = (DeviceInfoLoader.TrackerUserIndex) trackerInfo;

        AgeSettings ageSettings = new AgeSettings();
        ageSettings.setModelNumber(trackerUserIndex.getModelNumber());
        ageSettings.setUserIndex(trackerUserIndex.getUserIndex());
        ageSettings.setFirmwareVersion(trackerUserIndex.getFirmwareVersion());
        ageSettings.setBluetoothAddress(trackerUserIndex.getBluetoothAddress());
        ageSettings.setDeviceCloudComponentName(trackerUserIndex.getDeviceCloudComponentName());
        ageSettings.setSerialNumber(trackerUserIndex.getSerialNumber());
        // The tracker type comes from the loaded info, not from the session's monitorKind.
        listener.outer.notifySuccess(trackerInfo.getTrackerType(), PairingStep.ON_BPM_PAIRED_SUCCESS, new CommonPairedData(ageSettings));

        // Analytics events are sent only after the session's listener has been notified.
        AnalyticsTracker.trackEvent("sendData", "firmwareVersion", trackerUserIndex.getFirmwareVersion());
        AnalyticsTracker.trackEvent("sendData", "machineId", trackerUserIndex.getSerialNumber());
        // The product model and name come from the device object rather than from the loaded info.
        AnalyticsTracker.trackEvent("sendData", "productModel", device.getName());
        AnalyticsTracker.trackEvent("sendData", "connectedProductName", device.getDeviceTypeName());
        AnalyticsTracker.trackEvent("sendData", "specialEvents", "deviceTracker");
    }
}
