/*
 * Reads four bytes as a 32-bit value and converts it with UnsignedConverter.fromUnsignedInt. The
 * result is returned as a LongValueData rather than as ActiveMinutesData.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.LongValueData;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class ActiveMinutesParser {
    public static DataTypeBase parse(ByteBuffer buffer) {
        return new LongValueData(UnsignedConverter.fromUnsignedInt(buffer.getInt()));
    }
}
