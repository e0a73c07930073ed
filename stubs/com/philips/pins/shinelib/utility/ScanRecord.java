// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.utility;

import java.nio.charset.Charset;
import java.util.Arrays;

/** A parsed BLE advertisement: local name and manufacturer specific data. */
public class ScanRecord {
    private String localName;
    private byte[] manufacturerData;

    protected ScanRecord(byte[] raw) {
        int index = 0;
        while (index < raw.length) {
            int length = raw[index] & 0xFF;
            if (length == 0 || index + length >= raw.length) {
                break;
            }
            int type = raw[index + 1] & 0xFF;
            byte[] data = Arrays.copyOfRange(raw, index + 2, index + 1 + length);
            switch (type) {
                case 0x08:
                case 0x09:
                    localName = new String(data, Charset.forName("UTF-8"));
                    break;
                case 0xFF:
                    manufacturerData = data;
                    break;
                default:
                    break;
            }
            index += length + 1;
        }
    }

    public static ScanRecord parseFromBytes(byte[] raw) {
        return new ScanRecord(raw);
    }

    public String getLocalName() {
        return localName;
    }

    public byte[] getManufacturerData() {
        return manufacturerData;
    }
}
