/*
 * Decodes a heart-rate-zone configuration made of a configured flag and three zone thresholds,
 * reported as SHNDataType.UserConfigChangedEventHeartRateZonesMoonshine. parse consumes 13 bytes:
 * one flag byte followed by three four-byte thresholds.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class HeartRateZonesData extends DataTypeBase {
    private final boolean configured;

    private final long zone1To2Threshold;
    private final long zone2To3Threshold;
    private final long zone3To4Threshold;


    public HeartRateZonesData(boolean configured, long zone1To2Threshold, long zone2To3Threshold, long zone3To4Threshold) {
        this.configured = configured;
        this.zone1To2Threshold = zone1To2Threshold;
        this.zone2To3Threshold = zone2To3Threshold;
        this.zone3To4Threshold = zone3To4Threshold;
    }

    public static DataTypeBase parse(ByteBuffer buffer) {
        // Any non-zero flag byte counts as configured, including bytes with the sign bit set,
        // since the raw signed byte is compared with zero.
        boolean configured = buffer.get() != 0;
        // Each threshold is read as a 32-bit value and converted with
        // UnsignedConverter.fromUnsignedInt into a long. They are read in the order zone 1 to 2,
        // then 2 to 3, then 3 to 4.
        long zone1To2Threshold = UnsignedConverter.fromUnsignedInt(buffer.getInt());
        long zone2To3Threshold = UnsignedConverter.fromUnsignedInt(buffer.getInt());
        long zone3To4Threshold = UnsignedConverter.fromUnsignedInt(buffer.getInt());
        return new HeartRateZonesData(configured, zone1To2Threshold, zone2To3Threshold, zone3To4Threshold);
    }

    public boolean isConfigured() {
        return configured;
    }

    public long getZone1To2Threshold() {
        return zone1To2Threshold;
    }

    public long getZone2To3Threshold() {
        return zone2To3Threshold;
    }

    public long getZone3To4Threshold() {
        return zone3To4Threshold;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.UserConfigChangedEventHeartRateZonesMoonshine;
    }

    @Override
    public String toString() {
        // The flag prints as the word true or false, and each threshold prints through %d, which
        // accepts the long fields.
        return String.format("new HR Zones: configured %s zone1To2Threshold %d zone2To3Threshold %d zone3To4Threshold %d", isConfigured() ? "true" : "false", getZone1To2Threshold(), getZone2To3Threshold(), getZone3To4Threshold());
    }
}
