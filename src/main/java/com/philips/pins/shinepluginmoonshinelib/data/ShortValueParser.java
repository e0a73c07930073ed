/*
 * Reads two bytes as an unsigned step count from 0 to 65535 and wraps it in ShnSteps.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.ShnSteps;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class ShortValueParser {
    public static ShnSteps parse(ByteBuffer data) {
        int steps = UnsignedConverter.unsignedShortToInt(data.getShort());
        return new ShnSteps(steps);
    }
}
