/*
 * Success handler for the thermometer stream. It copies the address, cloud component name,
 * firmware version, serial number and model number from the loaded tracker info into a
 * PairedDevice, reports ON_DEVICE_PAIRED_SUCCESS with it through ThermometerPairing, then sends
 * analytics events.
 */
package com.philips.moonshot.pair_devices.association;

import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.pair_devices.model.CommonPairedData;
import com.philips.moonshot.pair_devices.model.PairingStep;
import com.philips.moonshot.pair_devices.model.settings.PairedDevice;
import com.philips.pins.shinelib.SHNDevice;

final class ThermometerPairedAction implements rx.functions.Action1 {
    private final ThermometerAssociationListener listener;
    private final SHNDevice device;

    private ThermometerPairedAction(final ThermometerAssociationListener thermometerAssociationListener, final SHNDevice device) {
        this.listener = thermometerAssociationListener;
        this.device = device;
    }

    public static rx.functions.Action1 create(final ThermometerAssociationListener thermometerAssociationListener, SHNDevice device) {
        return new ThermometerPairedAction(thermometerAssociationListener, device);
    }

    @Override
    public void call(Object o) {
        // Unlike the scale handler, it needs no user index or weight, so any TrackerInfo is
        // accepted.
        DeviceInfoLoader.TrackerInfo deviceInfo = (DeviceInfoLoader.TrackerInfo) o;
        PairedDevice settings = new PairedDevice();
        settings.setBluetoothAddress(deviceInfo.getBluetoothAddress());
        settings.setDeviceCloudComponentName(deviceInfo.getDeviceCloudComponentName());
        settings.setFirmwareVersion(deviceInfo.getFirmwareVersion());
        settings.setSerialNumber(deviceInfo.getSerialNumber());
        settings.setModelNumber(deviceInfo.getModelNumber());
        // The tracker type comes from the loaded info, not from thermometerType.
        listener.thermometerPairing.notifySuccess(deviceInfo.getTrackerType(), PairingStep.ON_DEVICE_PAIRED_SUCCESS, new CommonPairedData(settings));
        AnalyticsTracker.trackEvent("sendData", "firmwareVersion", deviceInfo.getFirmwareVersion());
        AnalyticsTracker.trackEvent("sendData", "machineId", deviceInfo.getSerialNumber());
        // productModel takes the device name and connectedProductName takes its type name. Both
        // come from the device fixed at create time, not from the loaded info.
        AnalyticsTracker.trackEvent("sendData", "productModel", device.getName());
        AnalyticsTracker.trackEvent("sendData", "connectedProductName", device.getDeviceTypeName());
        AnalyticsTracker.trackEvent("sendData","specialEvents", "deviceTracker");
    }
}
