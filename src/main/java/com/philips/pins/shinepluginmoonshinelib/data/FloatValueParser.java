/*
 * Reads one 4-byte float and wraps it in ShnEnergyExpenditure, tagged with whatever data type the
 * caller passes.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.datatypes.ShnEnergyExpenditure;

import java.nio.ByteBuffer;

public class FloatValueParser {

    public static ShnEnergyExpenditure parse(ByteBuffer byteBuffer, SHNDataType shnDataType) {
        return new ShnEnergyExpenditure(byteBuffer.getFloat(), shnDataType);
    }
}
