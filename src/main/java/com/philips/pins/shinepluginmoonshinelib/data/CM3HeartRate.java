/*
 * Holds a heart-rate reading with a quality value. parse decodes them from two bytes in that
 * order, or they can be supplied directly through the public constructor.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class CM3HeartRate extends DataTypeBase {
    
    private final int heartRate;
    private final int quality;

    public CM3HeartRate(int heartRate, int quality) {
        this.heartRate = heartRate;
        this.quality = quality;
    }

    /**
     * Consumes exactly two bytes. Both values pass through UnsignedConverter.toUnsigned, and
     * neither parse nor the constructor checks their range.
     */
    public static DataTypeBase parse(ByteBuffer byteBuffer) {
        int heartRate = UnsignedConverter.toUnsigned(byteBuffer.get());
        int quality = UnsignedConverter.toUnsigned(byteBuffer.get());

        return new CM3HeartRate(heartRate, quality);
    }

    public int getHeartRate() {
        return heartRate;
    }

    public int getQuality() {
        return quality;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.CM3HeartRateMoonshine;
    }

    @Override
    public String toString() {
        return "CM3 Heart Rate: " + getHeartRate() + " Quality " + getQuality();
    }
}
