package com.philips.moonshot.pair_devices.association;

import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceInformation;

/**
 * Like DeviceInfoAction, but delegates to emitDeviceInfo instead of emitDeviceInfoString. The
 * argument must be the d.e_2 subscriber.
 */
final class DeviceTypeInfoAction implements d.a_2.a_3 {
    private final DeviceInfoLoader loader;
    private final SHNDevice device;
    private final SHNCapabilityDeviceInformation.SHNDeviceInformationType infoType;

    private DeviceTypeInfoAction(DeviceInfoLoader loader, SHNDevice device, SHNCapabilityDeviceInformation.SHNDeviceInformationType infoType) {
        this.loader = loader;
        this.device = device;
        this.infoType = infoType;
    }

    public static d.a_2.a_3 create(DeviceInfoLoader loader, SHNDevice device, SHNCapabilityDeviceInformation.SHNDeviceInformationType infoType) {
        return new DeviceTypeInfoAction(loader, device, infoType);
    }

    @Override
    public void call(Object o) {
        DeviceInfoLoader.emitDeviceInfo(loader, device, infoType, (d.e_2) o);
    }
}
