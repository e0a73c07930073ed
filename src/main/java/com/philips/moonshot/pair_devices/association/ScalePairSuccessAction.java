/*
 * Success handler for the scale info stream. It turns the loaded tracker info into WeightSettings,
 * reports the ON_SCALE_PAIRED_SUCCESS step through ScalePairing, then sends analytics events. The
 * weight is copied from scalePairing.weight, which the session listener sets on measurement; if no
 * measurement arrived, the settings get 0.
 */
package com.philips.moonshot.pair_devices.association;

import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.pair_devices.model.CommonPairedData;
import com.philips.moonshot.pair_devices.model.PairingStep;
import com.philips.moonshot.pair_devices.model.settings.WeightSettings;
import com.philips.pins.shinelib.SHNDevice;

final class ScalePairSuccessAction implements rx.functions.Action1 {
    private final ScaleAssociationListener listener;
    private final SHNDevice device;

    private ScalePairSuccessAction(final ScaleAssociationListener scaleAssociationListener, final SHNDevice device) {

        this.listener = scaleAssociationListener;
        this.device = device;
    }

    public static rx.functions.Action1 create(final ScaleAssociationListener scaleAssociationListener, SHNDevice device) {

        return new ScalePairSuccessAction(scaleAssociationListener, device);
    }

    @Override
    public void call(Object o) {
        DeviceInfoLoader.TrackerInfo deviceInfo = (DeviceInfoLoader.TrackerInfo) o;
        // The item must also be a TrackerUserIndex, because the user index is copied. Any other
        // TrackerInfo throws ClassCastException here, before anything is reported.
        final DeviceInfoLoader.TrackerUserIndex userInfo = (DeviceInfoLoader.TrackerUserIndex) deviceInfo;
        WeightSettings settings = new WeightSettings();
        settings.setModelNumber(userInfo.getModelNumber());
        settings.setUserIndex(userInfo.getUserIndex());
        settings.setFirmwareVersion(userInfo.getFirmwareVersion());
        settings.setBluetoothAddress(userInfo.getBluetoothAddress());
        settings.setDeviceCloudComponentName(userInfo.getDeviceCloudComponentName());
        settings.setSerialNumber(userInfo.getSerialNumber());
        settings.setWeight(listener.scalePairing.weight);
        // Success is reported before the analytics calls. The tracker type comes from the loaded
        // info, not from ScalePairing.scaleType.
        listener.scalePairing.notifySuccess(deviceInfo.getTrackerType(), PairingStep.ON_SCALE_PAIRED_SUCCESS, new CommonPairedData(settings));
        AnalyticsTracker.trackEvent("sendData", "firmwareVersion", userInfo.getFirmwareVersion());
        AnalyticsTracker.trackEvent("sendData", "machineId", userInfo.getSerialNumber());
        // productModel uses the device name, while connectedProductName uses its device type name.
        // Both come from the device given at create time.
        AnalyticsTracker.trackEvent("sendData", "productModel", device.getName());
        AnalyticsTracker.trackEvent("sendData", "connectedProductName", device.getDeviceTypeName());
        AnalyticsTracker.trackEvent("sendData","specialEvents", "deviceTracker");
    }

}
