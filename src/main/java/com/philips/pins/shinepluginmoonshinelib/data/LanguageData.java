/*
 * Holds a language string decoded from a ByteBuffer, reported as
 * SHNDataType.UserConfigChangedEventLanguageMoonshine.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.SHNDataType;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class LanguageData extends DataTypeBase {
    private String language;

    private LanguageData(String language) {
        this.language = language;
    }

    public static DataTypeBase parse(ByteBuffer buffer) {
        // Takes every remaining byte, so the language must be the last thing in the buffer. An
        // empty buffer gives an empty string, and bytes outside US-ASCII decode to the replacement
        // character.
        byte[] ba = new byte[buffer.remaining()];
        buffer.get(ba);
        return new LanguageData(new String(ba, StandardCharsets.US_ASCII));
    }

    public String getLanguage() {
        return language;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.UserConfigChangedEventLanguageMoonshine;
    }

    @Override
    public String toString() {
        return "new Language: " + getLanguage();
    }
}
