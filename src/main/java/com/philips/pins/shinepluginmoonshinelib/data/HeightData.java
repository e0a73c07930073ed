/*
 * Holds a height value decoded from two bytes, reported as
 * SHNDataType.UserConfigChangedEventHeightMoonshine and printed in cm by toString.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class HeightData extends DataTypeBase {
    private final int height;

    private HeightData(int height) {
        this.height = height;
    }

    public static DataTypeBase parse(ByteBuffer buffer) {
        // Consumes exactly two bytes as a 16-bit value passed through
        // UnsignedConverter.fromUnsignedShort. If fewer than two bytes remain, ByteBuffer throws
        // BufferUnderflowException.
        return new HeightData(UnsignedConverter.fromUnsignedShort(buffer.getShort()));
    }

    public int getHeight() {
        return height;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.UserConfigChangedEventHeightMoonshine;
    }

    @Override
    public String toString() {
        return "new Height: " + getHeight() + " cm";
    }
}
