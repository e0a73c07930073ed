package com.philips.moonshot.pair_devices.association;

import com.philips.pins.shinelib.SHNDevice;

/**
 * Binds a device so DeviceInfoLoader.accessDeviceInfo runs on the value passed to call, which must
 * be a d.e_2.
 */
final class PairedDeviceAction implements d.a_2.a_3 {

    private final SHNDevice device;

    private PairedDeviceAction(SHNDevice device) {
        this.device = device;
    }

    public static d.a_2.a_3 create(SHNDevice device) {
        return new PairedDeviceAction(device);
    }

    @Override
    public void call(Object telobject) {
        DeviceInfoLoader.accessDeviceInfo(device, (d.e_2) telobject);
    }
}
