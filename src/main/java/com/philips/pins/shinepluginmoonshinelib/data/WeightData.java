/*
 * Holds a weight value decoded from two bytes, reported as
 * SHNDataType.UserConfigChangedEventWeightMoonshine.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class WeightData extends DataTypeBase {
    private final int weight;

    public WeightData(int weight) {
        this.weight = weight;
    }

    public static DataTypeBase parse(ByteBuffer buffer) {
        // Consumes two bytes as a 16-bit value through UnsignedConverter.fromUnsignedShort.
        return new WeightData(UnsignedConverter.fromUnsignedShort(buffer.getShort()));
    }

    public int getWeight() {
        return weight;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.UserConfigChangedEventWeightMoonshine;
    }

    @Override
    public String toString() {
        // The value is printed in hectograms, so a stored 725 means 72.5 kg.
        return "new Weight: " + getWeight() + " hecto gram";
    }
}
