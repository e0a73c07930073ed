// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.utility;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/** A parsed BLE advertisement: local name, manufacturer specific data and 16-bit service UUIDs. */
public class ScanRecord {
    private final byte[] raw;
    private String localName;
    private byte[] manufacturerData;
    private final List<UUID> serviceUuids = new ArrayList<>();

    protected ScanRecord(byte[] raw) {
        this.raw = raw;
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
                case 0x02:
                case 0x03:
                    for (int i = 0; i + 1 < data.length; i += 2) {
                        long shortUuid = (data[i] & 0xFF) | ((data[i + 1] & 0xFF) << 8);
                        serviceUuids.add(UUID.fromString(com.philips.pins.shinelib.d.b_2.a(shortUuid)));
                    }
                    break;
                default:
                    break;
            }
            index += length + 1;
        }
    }

    public static ScanRecord parseFromBytes(byte[] raw) {
        return new b_2(raw);
    }

    public byte[] getBytes() {
        return raw;
    }

    public String getLocalName() {
        return localName;
    }

    public byte[] getManufacturerData() {
        return manufacturerData;
    }

    public List<UUID> getServiceUuids() {
        return serviceUuids;
    }
}
