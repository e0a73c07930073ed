/*
 * Keeps a raw payload of at most 345 bytes taken from the rest of a ByteBuffer, reported as
 * SHNDataType.WeSTDataMoonshine. The payload is handed back as a little-endian read-only buffer or
 * as grouped hex text.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.SHNLogger;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class WeStData extends DataTypeBase {
    private final static String LOG_TAG = WeStData.class.getSimpleName();
    private final byte[] data;

    private WeStData(byte[] data) {
        this.data = data;
    }

    public static DataTypeBase parse(ByteBuffer buffer) {
        // The check counts the bytes between position and limit. A payload over 345 bytes is
        // logged and null is returned with the buffer position unchanged.
        if ((buffer.limit() - buffer.position()) <= 345) {
            byte[] ba = new byte[buffer.remaining()];
            buffer.get(ba);
            return new WeStData(ba);
        } else {
            SHNLogger.log(LOG_TAG, "Can't convert SHNDataWeSTMoonshine because the input data size (" + buffer.limit() + ") is bigger than the max. size (345)");
        }
        return null;
    }

    public ByteBuffer getBuffer() {
        // Each call makes a new read-only view starting at position 0, so callers cannot write
        // into the array through it and reading one view never moves another.
        ByteBuffer byteBuffer = ByteBuffer.wrap(data).asReadOnlyBuffer();
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        return byteBuffer;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.WeSTDataMoonshine;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        int i = 0;
        for (byte b : this.data) {
            stringBuilder.append(String.format("%02x", b & 0xff));
            i++;
            if (i % 4 == 0 && i < this.data.length) {
                stringBuilder.append(" ");
            }
        }


        if (stringBuilder.length() == 0) {
            stringBuilder.append("none");
        }

        stringBuilder.insert(0, "WeST data (Moonshine):\n<");
        stringBuilder.append(">");

        return stringBuilder.toString();
    }
}
