/*
 * Reads one byte as an unsigned value and returns it unmapped in a ByteValue, so 0xff comes back
 * as 255.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.ByteValue;
import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class HandednessParser {
    public static DataTypeBase parse(ByteBuffer data) {
        return new ByteValue(UnsignedConverter.unsignedByteToInt(data.get()));
    }
}
