package com.philips.moonshot.pair_devices.association;

import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceInformation;

/**
 * Subscription source for one device information type. The subscriber is handed to
 * emitDeviceInfoString when subscribed, so the work happens per subscription, not at creation.
 */
final class DeviceInfoAction implements d.a_2.a_3 {
    private final DeviceInfoLoader loader;
    private final SHNDevice device;
    private final SHNCapabilityDeviceInformation.SHNDeviceInformationType infoType;

    private DeviceInfoAction(DeviceInfoLoader loader, SHNDevice device, SHNCapabilityDeviceInformation.SHNDeviceInformationType infoType) {
        this.loader = loader;
        this.device = device;
        this.infoType = infoType;
    }

    public static d.a_2.a_3 create(DeviceInfoLoader loader, SHNDevice device, SHNCapabilityDeviceInformation.SHNDeviceInformationType infoType) {
        return new DeviceInfoAction(loader, device, infoType);
    }

    @Override
    public void call(Object o) {
        DeviceInfoLoader.emitDeviceInfoString(loader, device, infoType, (d.e_2) o);
    }
}
