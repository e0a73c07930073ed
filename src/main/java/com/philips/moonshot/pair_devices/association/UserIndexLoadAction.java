/*
 * Binds a DevicePairer and an SHNDevice so that call passes both, with its argument cast to d.e_2,
 * to DevicePairer.connectAndObserve; nothing happens until call is invoked.
 */
package com.philips.moonshot.pair_devices.association;

import com.philips.pins.shinelib.SHNDevice;

final class UserIndexLoadAction implements d.a_2.a_3 {

    private final DevicePairer owner;
    private final SHNDevice device;

    private UserIndexLoadAction(DevicePairer owner, SHNDevice device) {
        this.owner = owner;
        this.device = device;
    }

    public static d.a_2.a_3 create(DevicePairer owner, SHNDevice device) {
        return new UserIndexLoadAction(owner, device);
    }

    @Override
    public void call(Object observer) {
        DevicePairer.connectAndObserve(owner, device, (d.e_2) observer);
    }
}
