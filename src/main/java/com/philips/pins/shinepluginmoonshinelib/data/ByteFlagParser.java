/*
 * Reads one byte at the buffer's position as an unsigned value from 0 to 255; the flag passed with
 * it is false only for 0xff.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.ByteFlagValue;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class ByteFlagParser {

    public static ByteFlagValue parse(ByteBuffer data) {
        int b = UnsignedConverter.unsignedByteToInt(data.get());
        return new ByteFlagValue(b, b != 0xff);
    }
}
