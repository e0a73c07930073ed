/*
 * Holds a configured resting heart rate decoded from a single byte, reported as
 * SHNDataType.UserConfigChangedEventRestingHeartRateMoonshine and printed in bpm.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class RestingHeartRateConfigData extends DataTypeBase {
    private final int restingHeartRate;

    private RestingHeartRateConfigData(int restingHeartRate) {
        this.restingHeartRate = restingHeartRate;
    }

    public static DataTypeBase parse(ByteBuffer buffer) {
        // Consumes one byte and passes it through UnsignedConverter.fromUnsignedByte, so the
        // buffer advances by exactly one position per record.
        return new RestingHeartRateConfigData(UnsignedConverter.fromUnsignedByte(buffer.get()));
    }

    public int getRestingHeartRate() {
        return restingHeartRate;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.UserConfigChangedEventRestingHeartRateMoonshine;
    }

    @Override
    public String toString() {
        return "new Resting Heart Rate: " + getRestingHeartRate() + " bpm";
    }
}
