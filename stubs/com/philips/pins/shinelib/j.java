// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib;

import com.philips.pins.shinelib.utility.ScanRecord;

/** Scan result under its short names: a() address, b() name, c() rssi, d() raw record, g() parsed record. */
public class j extends ScanResult {

    public j(SHNDevice device, String address, String name, int rssi, byte[] scanRecord) {
        super(device, address, name, rssi, scanRecord);
    }

    public String a() {
        return getDeviceAddress();
    }

    public String b() {
        return getDeviceName();
    }

    public int c() {
        return getRssi();
    }

    public byte[] d() {
        return getScanRecordBytes();
    }

    public ScanRecord g() {
        return getScanRecord();
    }
}
