/*
 * Rx OnSubscribe that, on each subscription, passes the loader, the device, one information type
 * and the subscriber to DeviceInfoLoader.requestDeviceInfoOrDefault, so the emitted values and any
 * fallback are decided there.
 */
package com.philips.moonshot.pair_devices.association;

import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceInformation;

/**
 * Like DeviceInfoAction, but delegates to emitDeviceInfo instead of emitDeviceInfoString. The
 * argument must be the rx.Subscriber.
 */
final class DeviceTypeInfoAction implements rx.Observable.OnSubscribe {
    private final DeviceInfoLoader loader;
    private final SHNDevice device;
    /**
     * Fixed at create time, so every subscriber gets the same information type requested.
     */
    private final SHNCapabilityDeviceInformation.SHNDeviceInformationType infoType;

    private DeviceTypeInfoAction(DeviceInfoLoader loader, SHNDevice device, SHNCapabilityDeviceInformation.SHNDeviceInformationType infoType) {
        this.loader = loader;
        this.device = device;
        this.infoType = infoType;
    }

    public static rx.Observable.OnSubscribe create(DeviceInfoLoader loader, SHNDevice device, SHNCapabilityDeviceInformation.SHNDeviceInformationType infoType) {
        return new DeviceTypeInfoAction(loader, device, infoType);
    }

    @Override
    public void call(Object o) {
        // Each subscription makes its own requestDeviceInfoOrDefault call, so subscribing twice
        // calls it twice.
        DeviceInfoLoader.requestDeviceInfoOrDefault(loader, device, infoType, (rx.Subscriber) o);
    }
}
