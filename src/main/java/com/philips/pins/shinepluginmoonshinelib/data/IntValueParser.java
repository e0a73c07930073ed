/*
 * Reads one 4-byte int, converts it with UnsignedConverter.toUnsigned and wraps the result in a
 * ShnIntValue.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.ShnIntValue;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class IntValueParser {

    public static ShnIntValue parse(ByteBuffer byteBuffer) {
        return new ShnIntValue(UnsignedConverter.toUnsigned(byteBuffer.getInt()));
    }
}
