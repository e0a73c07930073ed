// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.utility;

/** Scan record under its short names: a(bytes) parses, a() manufacturer data, c() local name. */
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

    public String c() {
        return getLocalName();
    }
}
