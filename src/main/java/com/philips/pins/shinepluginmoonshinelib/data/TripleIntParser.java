/*
 * Reads three 4-byte integers, 12 bytes in all. Only the first is widened to an unsigned long, so
 * 0xFFFFFFFF becomes 4294967295.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.TripleIntValue;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class TripleIntParser {
    public static TripleIntValue parse(ByteBuffer data){
        long first = UnsignedConverter.unsignedIntToLong(data.getInt());
        int second = data.getInt(); //permits negative numbers
        int third = data.getInt(); //permits negative numbers
        return new TripleIntValue(first, second, third);
    }
}
