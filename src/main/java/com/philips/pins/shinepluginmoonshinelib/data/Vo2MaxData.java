/*
 * Holds a Vo2Max value decoded from one byte and reported as SHNDataType.Vo2Max.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class Vo2MaxData extends DataTypeBase {
    private final int vo2Max;

    public Vo2MaxData(int vo2max) {
        this.vo2Max = vo2max;
    }

    public static DataTypeBase parse(ByteBuffer buffer) {
        // Consumes one byte through UnsignedConverter.fromUnsignedByte. The public constructor
        // also accepts values built elsewhere, with no range check.
        return new Vo2MaxData(UnsignedConverter.fromUnsignedByte(buffer.get()));
    }

    public int getVo2Max() {
        return vo2Max;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.Vo2Max;
    }

    @Override
    public String toString() {
        return "Vo2Max: " + getVo2Max();
    }
}
