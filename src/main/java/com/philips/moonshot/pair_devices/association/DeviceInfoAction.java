/*
 * Lets an Rx Observable fetch one kind of device information. Each time the Observable is
 * subscribed, call passes the loader, the device, the chosen information type and the new
 * subscriber to DeviceInfoLoader.requestDeviceInfo, which decides what is emitted.
 */
package com.philips.moonshot.pair_devices.association;

import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceInformation;

final class DeviceInfoAction implements rx.Observable.OnSubscribe {
    private final DeviceInfoLoader loader;
    private final SHNDevice device;
    private final SHNCapabilityDeviceInformation.SHNDeviceInformationType infoType;

    private DeviceInfoAction(DeviceInfoLoader loader, SHNDevice device, SHNCapabilityDeviceInformation.SHNDeviceInformationType infoType) {
        this.loader = loader;
        this.device = device;
        this.infoType = infoType;
    }

    public static rx.Observable.OnSubscribe create(DeviceInfoLoader loader, SHNDevice device, SHNCapabilityDeviceInformation.SHNDeviceInformationType infoType) {
        return new DeviceInfoAction(loader, device, infoType);
    }

    @Override
    public void call(Object o) {
        // The argument must be the rx.Subscriber of this subscription. A second subscriber causes
        // a second requestDeviceInfo call, because nothing is cached here.
        DeviceInfoLoader.requestDeviceInfo(loader, device, infoType, (rx.Subscriber) o);
    }
}
