/*
 * Stores raw sleep data as a byte-array column and extracts one unsigned 4-byte value from a fixed
 * position inside it.
 */
package com.philips.moonshot.common.model.database.observations;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.common.model.database.DBEntityBase;

@DatabaseTable(tableName = "35")
public class DBSleepBlob extends DBEntityBase {

    @DatabaseField(columnName = "1", dataType = DataType.BYTE_ARRAY)
    byte[] sleepBlob;

    public void setSleepBlob(byte[] sleepBlob) {
        this.sleepBlob = sleepBlob;
    }

    // little-endian 4-byte value starting at byte 13 of the blob
    public long getBlobTimestamp() {
        // The blob must hold at least 17 bytes; a shorter array throws
        // ArrayIndexOutOfBoundsException, and a null blob throws NullPointerException.
        long timestamp = 0;
        for (int i = 0, offset = 13; i < 4; i++, offset++) {
            // The mask keeps a negative byte from sign-extending: byte -1 becomes 255, not
            // 0xFFFFFFFF. For example, bytes 13–16 of 0x00 0x01 0x00 0x00 give 256, and results
            // run from 0 to 4294967295.
            int tmp = ((int) sleepBlob[offset]) & 0xFF;
            timestamp += ((long) tmp) << (i*8);
        }

        return timestamp;
    }

    public byte[] getSleepBlob() {
        return sleepBlob;
    }
}
