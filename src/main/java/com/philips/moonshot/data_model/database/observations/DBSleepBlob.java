/*
 * Keeps a raw sleep payload as a byte array on a timed observation and reads one 32-bit value out
 * of it.
 */
package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;

@DatabaseTable(tableName = "35")
public class DBSleepBlob extends TimedObservation {

    @DatabaseField(columnName = "1", dataType = DataType.BYTE_ARRAY)
    byte[] sleepBlob;

    public void setSleepBlob(byte[] sleepBlob) {
        this.sleepBlob = sleepBlob;
    }

    public byte[] getSleepBlob() {
        return sleepBlob;
    }

    // Reads an unsigned little-endian 32-bit value starting at byte 13 of the blob
    public long readBlobLong() {
        int offset = 13;
        long result = 0;
        for (int i = 0; i < 4; i++) {
            // Masking with 0xFF stops sign extension: bytes 10 27 00 00 (hex) give 0x2710 = 10000.
            // The blob needs at least 17 bytes, or indexing throws.
            result = result + ((long) (sleepBlob[offset++] & 0xFF) << (i * 8));
        }
        return result;
    }
}
