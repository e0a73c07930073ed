/*
 * Holds one string and moves it through a Buffer in that length-prefixed form. The value starts
 * empty, so a block written before any read sends a zero length.
 */
package com.philips.pins.protocol;

import java.nio.charset.Charset;

/**
 * A text field on the wire: its length as an int, then its UTF-8 bytes.
 */
public class DataBlock {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private String value = "";

    public DataBlock() {
    }

    public DataBlock(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String asString() {
        return value;
    }

    public void write(Buffer stream) {
        byte[] bytes = value.getBytes(UTF_8);
        // The length counts UTF-8 bytes, not characters: "é" is one char but two bytes, so 2 is
        // written.
        stream.writeInt(bytes.length);
        for (byte b : bytes) {
            stream.writeByte(b);
        }
    }

    public void read(Buffer stream) throws Buffer.ParseException {
        int length = stream.readInt();
        // A negative length can only come from a corrupt or foreign message and is rejected before
        // any allocation.
        if (length < 0) {
            throw new Buffer.ParseException();
        }
        byte[] bytes = new byte[length];
        // Reading stops once the buffer goes invalid, leaving the remaining bytes zero; callers
        // check isValid to tell a short message from a real one.
        for (int i = 0; i < length && stream.isValid(); i++) {
            bytes[i] = stream.readByte();
        }
        value = new String(bytes, UTF_8);
    }

    @Override
    public String toString() {
        return value;
    }
}
