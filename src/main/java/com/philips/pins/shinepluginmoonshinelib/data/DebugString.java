/*
 * Decodes a leveled text message: one level byte, then text made from every remaining byte in the
 * buffer.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class DebugString extends DataTypeBase {

    final private int level;
    final private String text;

    public static DebugString parse(ByteBuffer byteBuffer) {
        int level = UnsignedConverter.toUnsigned(byteBuffer.get());
        // Takes all remaining bytes, so this record must come last in the buffer and leaves the
        // buffer fully drained. If nothing is left after the level byte, the text is empty.
        byte[] data = new byte[byteBuffer.remaining()];
        byteBuffer.get(data);
        // US-ASCII decoding replaces any byte above 0x7F with the charset's replacement character
        // instead of failing.
        String text = new String(data, StandardCharsets.US_ASCII);
        return new DebugString(level, text);
    }

    private DebugString(int level, String text) {
        this.level = level;
        this.text = text;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.DebugStringMoonshine;
    }

    public int getLevel() {
        return level;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "DebugString level: " + getLevel() + " \"" + getText() + "\"";
    }
}
