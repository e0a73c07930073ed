/*
 * Subscribe action that captures a device data capability. For each subscriber it calls
 * MonitorSyncService.access$9700 with the capability and the subscriber cast to d.e_2.
 */
package com.philips.moonshot.device_interactions;

import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceData;

final class SyncStartAction implements d.a_2.a_3 {
    private final SHNCapabilityDeviceData capability;

    private SyncStartAction(final SHNCapabilityDeviceData capability) {
        this.capability = capability;
    }

    public static d.a_2.a_3 create(final SHNCapabilityDeviceData capability) {
        return new SyncStartAction(capability);
    }

    @Override
    public void call(final Object observer) {
        MonitorSyncService.access$9700(capability, (d.e_2) observer);
    }
}
