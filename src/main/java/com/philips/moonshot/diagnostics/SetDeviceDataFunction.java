/*
 * Combiner for the zip in buildReport. It receives the four device-information strings in the
 * order they were passed to zip, writes them into the device preferences and returns the device so
 * the chain can continue.
 */
package com.philips.moonshot.diagnostics;

import com.philips.moonshot.preferences.DevicePreferences;
import com.philips.pins.shinelib.SHNDevice;

import rx.functions.Func4;

/* package */ final class SetDeviceDataFunction implements Func4<String, String, String, String, SHNDevice> {

    private final DevicePreferences deviceData;
    private final SHNDevice device;

    private SetDeviceDataFunction(DevicePreferences deviceData, final SHNDevice device) {
        this.deviceData = deviceData;
        this.device = device;
    }

    public static Func4<String, String, String, String, SHNDevice> create(DevicePreferences deviceData, final SHNDevice device) {
        return new SetDeviceDataFunction(deviceData, device);
    }

    @Override
    public SHNDevice call(String serialNumber, String modelNumber, String cloudComponentName,
                          String firmwareRevision) {
        /* 1. Set the data on the pairedDevice */
        deviceData.setSerialNumber(serialNumber);
        // Parameter order must match the zip in buildReport: serial number, model number, cloud
        // component name, firmware revision. Swapping them would store values under the wrong
        // setters. The model number is stored as the model name, and the cloud component name as
        // the device type name, which buildSyncInfo later sends as CTN.
        deviceData.setFirmwareVersion(firmwareRevision);
        deviceData.setDeviceTypeName(cloudComponentName);
        deviceData.setModelName(modelNumber);
        /* 2. Return the completed pairedDevice. */
        return device;
    }
}
