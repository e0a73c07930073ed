// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The devices the stand-in "finds" when it scans: one of each kind the app pairs over the SDK.
 * Nothing is sent over the air; a scan reports these advertisements, and each device built for one
 * of them connects at once and answers through the app's own capabilities. The Calrovia scale and
 * blood-pressure monitors are simulated by the Calrovia SDK stand-in (com.calrovia.ble.BleDeviceManagerImpl).
 */
public final class SimulatedTrackers {

    /** Company identifier the trackers advertise in their manufacturer data. */
    public static final int COMPANY_ID = 0x01DD;

    /** One stored measurement of a health device: when it was taken and its value. */
    public static final class Measurement {
        public final long time;
        public final float value;

        Measurement(long time, float value) {
            this.time = time;
            this.value = value;
        }
    }

    /** One advertised device. */
    public static final class Tracker {
        public final String deviceTypeName;
        public final String address;
        public final String localName;
        public final byte[] manufacturerData;
        public final int rssi;
        public final int batteryLevel = 80;
        public final List<Measurement> measurements = new ArrayList<>();

        Tracker(String deviceTypeName, String address, String localName, byte[] manufacturerData, int rssi) {
            this.deviceTypeName = deviceTypeName;
            this.address = address;
            this.localName = localName;
            this.manufacturerData = manufacturerData;
            this.rssi = rssi;
        }

        /** What the device information service reports for a field, or null for a field it lacks. */
        public String information(com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceInformation.SHNDeviceInformationType type) {
            switch (type) {
                case ManufacturerName:
                    return "Philips";
                case ModelNumber:
                    return deviceTypeName;
                case SerialNumber:
                    return address.replace(":", "");
                case HardwareRevision:
                    return "1";
                case FirmwareRevision:
                case SoftwareRevision:
                    return "1.0.0";
                case SystemID:
                    return address;
                default:
                    return null;
            }
        }

        /** The raw advertisement: complete local name and manufacturer specific data structures. */
        public byte[] advertisement() {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] name = localName.getBytes(Charset.forName("UTF-8"));
            out.write(name.length + 1);
            out.write(0x09);
            out.write(name, 0, name.length);
            out.write(manufacturerData.length + 1);
            out.write(0xFF);
            out.write(manufacturerData, 0, manufacturerData.length);
            return out.toByteArray();
        }
    }

    /** Manufacturer data: 16-bit little-endian company id, pairing mode (1 pairable, 2 bonded), version. */
    private static byte[] manufacturerData(int pairingMode, int version) {
        return new byte[]{(byte) (COMPANY_ID & 0xFF), (byte) (COMPANY_ID >> 8), (byte) pairingMode, (byte) version};
    }

    private static final List<Tracker> TRACKERS = Collections.unmodifiableList(new ArrayList<Tracker>() {{
        add(new Tracker("Moonshine", "00:1D:D0:00:00:01", "Philips health watch", manufacturerData(1, 1), -50));
        add(new Tracker("Moonlight", "00:1D:D0:00:00:02", "Philips health band", manufacturerData(1, 1), -55));
        Tracker thermometer = new Tracker("Copper", "00:1D:D0:00:00:03", "Philips Ear Thermometer", manufacturerData(1, 1), -60);
        // One ear temperature taken ten minutes before the process started.
        thermometer.measurements.add(new Measurement(System.currentTimeMillis() - 10 * 60 * 1000L, 37.2f));
        add(thermometer);
    }});

    public static List<Tracker> all() {
        return TRACKERS;
    }

    public static Tracker byAddress(String address) {
        for (Tracker tracker : TRACKERS) {
            if (tracker.address.equalsIgnoreCase(address)) {
                return tracker;
            }
        }
        return null;
    }
}
