/*
 * Splits a byte array into BlockRecord entries of a fixed chunk size. Each entry records its byte
 * offset as address and its count of valid bytes as size.
 */
package com.philips.pins.shinepluginmoonshinelib.capabilities;

import com.philips.pins.protocol.BlockRecord;

import java.util.Arrays;

public class ByteChunker {

    public static BlockRecord[] split(byte[] data, int chunkSize) {

        int rawLen = data.length;

        int offset = 0;
        int blockLen = chunkSize;
        // Ceiling division, so 10 bytes in chunks of 4 give (10 + 3) / 4 = 3 blocks; chunkSize
        // must be positive.
        BlockRecord[] blocks = new BlockRecord[(rawLen + chunkSize - 1) / chunkSize];
        int i = 0;

        while (offset < rawLen) {

            // The last block is zero-padded to the full chunk size; size holds the valid length
            BlockRecord rec = new BlockRecord();
            rec.data = Arrays.copyOfRange(data, offset, offset + blockLen);
            rec.size = (short) Math.min(chunkSize, rawLen - offset);
            rec.address = offset;
            blocks[i] = rec;

            i++;
            offset += blockLen;
        }
        return blocks;
    }
}
