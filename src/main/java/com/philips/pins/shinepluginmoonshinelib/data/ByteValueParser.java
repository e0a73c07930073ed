/*
 * Consumes one unsigned byte and wraps it in a ByteWithFlag whose flag is false only when the byte
 * is 0xff, and true for 0 to 254.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.ByteWithFlag;
import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class ByteValueParser {
    public static DataTypeBase parse(final ByteBuffer data) {
        final int value = UnsignedConverter.unsignedByteToInt(data.get());
        return new ByteWithFlag(value, value != 0xff);
    }
}
