/*
 * Splits a raw log byte array into typed items. Each item starts with a one-byte type code that is
 * looked up in the supplied DataFieldMapper. The field info gives a fixed payload length, or a
 * length of 0 means a little-endian unsigned 16-bit length follows the code. The payload is copied
 * into a LogItemData tagged with the field info and the code as an unsigned int. Any failure
 * throws LogRecordParseException with a result code and the items parsed up to that point.
 */
package com.philips.pins.shinepluginmoonshinelib.logrecords;

import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class LogRecordParser {

    private final DataFieldMapper recordTypes;

    public LogRecordParser(DataFieldMapper recordTypes) {
        // A null mapper is rejected here with AssertionError, so parse never has to check it.
        if (recordTypes == null)
            throw new AssertionError();

        this.recordTypes = recordTypes;
    }

    List<LogItemData> parse(byte[] data) throws LogRecordParseException {
        final List<LogItemData> logItems = new ArrayList<>();
        final ByteBuffer buffer = ByteBuffer.wrap(data);

        buffer.order(ByteOrder.LITTLE_ENDIAN);

        try {
            while (buffer.hasRemaining()) {
        /* get a log item type */
                final byte logItemType = buffer.get();
                final DataFieldMapper.FieldInfo recordType = recordTypes.getFieldInfos().get(logItemType);

                // An unknown code stops parsing entirely, because without its length there is no
                // way to find where the next item starts.
                if (recordType == null)
                    throw new LogRecordParseException(SHNResult.SHNErrorUnknownLogSyncRecordType, logItems);

        /* get a log item length (if record has a variable length) */
                final int length;
                if (recordType.length == 0) {
                    // The mask undoes sign extension on the 16-bit prefix: bytes 0x05 0x00 give 5,
                    // and bytes 0xFF 0xFF give 65535 rather than -1.
                    length = buffer.getShort() & 0xFFFF;
                } else {
                    length = recordType.length;
                }

                // An item with length 0 is consumed but produces no entry in the result.
                if (length != 0) {
            /* read log item data */
                    final byte data_log_item[] = new byte[length];
                    buffer.get(data_log_item, 0, data_log_item.length);
            /* create a log item */
                    final LogItemData logItem = new LogItemData(recordType, data_log_item, UnsignedConverter.toUnsignedInt(logItemType));
                    logItems.add(logItem);
                }
            }
        } catch (BufferUnderflowException e) {
            throw new LogRecordParseException(SHNResult.SHNErrorLogSyncBufferFormat, logItems);
        }

        return logItems;
    }

    /**
     * Exposes the result code and the partial list as public fields; no message is passed to
     * Exception.
     */
    public static class LogRecordParseException extends Exception {

        public final List<LogItemData> partialRecords;
        public final SHNResult result;

        public LogRecordParseException(SHNResult result, List<LogItemData> partialRecords) {
            this.partialRecords = partialRecords;
            this.result = result;
        }

    }

}
