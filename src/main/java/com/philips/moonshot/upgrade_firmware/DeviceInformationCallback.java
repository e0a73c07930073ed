/*
 * Reads a paired device's cloud component version through its device-information capability.
 * SubscriptionResultCallback then stores that version as the kind's firmware component id, which
 * marks the kind as subscribed to updates. The runner's done handle is passed along, so completion
 * is signalled from the read's callback and not when execute returns.
 */
package com.philips.moonshot.upgrade_firmware;

import com.philips.moonshot.common.SynchronousRunner;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.pins.shinelib.SHNCapabilityType;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceInformation;

final class DeviceInformationCallback implements SynchronousRunner.Task {

    private final FirmwareUpdateManager manager;
    private final SHNDevice device;
    private final DeviceKind deviceKind;

    private DeviceInformationCallback(FirmwareUpdateManager manager, SHNDevice device, DeviceKind deviceKind) {
        this.manager = manager;
        this.device = device;
        this.deviceKind = deviceKind;
    }

    public static SynchronousRunner.Task create(FirmwareUpdateManager manager, SHNDevice device, DeviceKind deviceKind) {
        return new DeviceInformationCallback(manager, device, deviceKind);
    }

    @Override public void execute(SynchronousRunner.Done done) {
        SHNCapabilityDeviceInformation deviceInformation = (SHNCapabilityDeviceInformation)
                device.getCapabilityForType(SHNCapabilityType.DeviceInformation);
        // The result arrives through the callback. execute returns before it, and done.complete is
        // called from SubscriptionResultCallback.
        deviceInformation.readDeviceInformation(SHNCapabilityDeviceInformation.SHNDeviceInformationType.DeviceCloudComponentVersion,
                SubscriptionResultCallback.create(manager, deviceKind, done));
    }
}
