/*
 * Its timestamp is what DeviceInformationCapability attaches to every value it reports from the
 * device's fields; both fields are set once in the constructor.
 */
package com.philips.pins.calrovia.session;

import com.calrovia.ble.bean.LsDeviceInfo;

import java.util.Date;

/**
 * Holds a CalroVia device together with a timestamp.
 */
public class DeviceRecord {
    private final LsDeviceInfo device;
    private final Date timestamp;

    public DeviceRecord(LsDeviceInfo device, Date timestamp) {
        this.device = device;
        this.timestamp = timestamp;
    }

    public LsDeviceInfo getDevice() {
        return device;
    }

    public Date getTimestamp() {
        return timestamp;
    }
}
