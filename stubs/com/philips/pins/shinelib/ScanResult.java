// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib;

import com.philips.pins.shinelib.utility.ScanRecord;
import com.philips.pins.shinelib.utility.ScanRecord;

/** One advertisement seen by the scanner, with the device built for its address. */
public class ScanResult {
    private final SHNDevice device;
    private final String address;
    private final String name;
    private final int rssi;
    private final byte[] scanRecord;

    public ScanResult(SHNDevice device, String address, String name, int rssi, byte[] scanRecord) {
        this.device = device;
        this.address = address;
        this.name = name;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public SHNDevice getDevice() {
        return device;
    }

    public String getDeviceAddress() {
        return address;
    }

    public String getDeviceName() {
        return name;
    }

    public int getRssi() {
        return rssi;
    }

    public byte[] getScanRecordBytes() {
        return scanRecord;
    }

    public ScanRecord getScanRecord() {
        return scanRecord == null ? null : ScanRecord.parseFromBytes(scanRecord);
    }
}
