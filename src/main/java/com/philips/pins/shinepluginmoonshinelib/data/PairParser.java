/*
 * Reads two unsigned 16-bit values, 4 bytes in all, and returns them in order as a count followed
 * by a rate. For example, 0xFFFF reads as 65535.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.CountValue;
import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.RateValue;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class PairParser {
    public static DataTypeBase[] parse(ByteBuffer data) {
        int first = UnsignedConverter.unsignedShortToInt(data.getShort());
        int second = UnsignedConverter.unsignedShortToInt(data.getShort());
        return new DataTypeBase[]{ new CountValue(first), new RateValue(second) };
    }
}
