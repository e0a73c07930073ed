// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.utility;

import java.util.List;
import java.util.UUID;

/** Scan record under its short names: a(bytes) parses, a() manufacturer data, b() UUIDs, c() local name. */
public class b_2 extends ScanRecord {

    b_2(byte[] raw) {
        super(raw);
    }

    public static b_2 a(byte[] raw) {
        return new b_2(raw);
    }

    public byte[] a() {
        return getManufacturerData();
    }

    public List<UUID> b() {
        return getServiceUuids();
    }

    public String c() {
        return getLocalName();
    }
}
