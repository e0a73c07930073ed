/*
 * Holds a measured resting heart rate and its quality value, reported as
 * SHNDataType.CM3RestingHeartRateDataMoonshine. This is a different data type from the configured
 * rate in RestingHeartRateConfigData.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class RestingHeartRateData extends DataTypeBase {
    private final int heartRate;
    private final int quality;

    public RestingHeartRateData(int heartRate, int quality) {
        this.heartRate = heartRate;
        this.quality = quality;
    }

    /**
     * Consumes two bytes, heart rate first and quality second, each through
     * UnsignedConverter.fromUnsignedByte. Swapping the reads would swap the two fields.
     */
    public static DataTypeBase parse(ByteBuffer buffer) {
        int heartRate = UnsignedConverter.fromUnsignedByte(buffer.get());
        int quality = UnsignedConverter.fromUnsignedByte(buffer.get());

        return new RestingHeartRateData(heartRate, quality);
    }

    public int getHeartRate() {
        return heartRate;
    }

    public int getQuality() {
        return quality;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.CM3RestingHeartRateDataMoonshine;
    }

    @Override
    public String toString() {
        return "CM3 Resting Heart Rate: " + getHeartRate() + " Quality " + getQuality();
    }
}
