/*
 * Subscribe action that captures a data type, a number and a device data capability. For each
 * subscriber, it passes these and the subscriber to MonitorSyncService.access$10000.
 */
package com.philips.moonshot.device_interactions;

import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceData;
import com.philips.pins.shinelib.datatypes.SHNDataType;

final class MeasurementAction implements d.a_2.a_3 {
    private final SHNDataType dataType;
    private final Number value;
    private final SHNCapabilityDeviceData capability;

    private MeasurementAction(final SHNDataType dataType, final Number value, final SHNCapabilityDeviceData capability) {
        this.dataType = dataType;
        this.value = value;
        this.capability = capability;
    }

    public static d.a_2.a_3 create(final SHNDataType dataType, final Number value, final SHNCapabilityDeviceData capability) {
        return new MeasurementAction(dataType, value, capability);
    }

    /**
     * Each subscription repeats the call with the same captured value, and a subscriber that is
     * not a d.e_2 fails the cast.
     */
    @Override
    public void call(final Object observer) {
        MonitorSyncService.access$10000(dataType, value, capability, (d.e_2) observer);
    }
}
