/*
 * Turns parsed log items into one flat list of decoded data values. For each item it looks up a
 * LogRecordType by the item's sequence number, decodes the item's bytes little-endian through that
 * type, and keeps every non-null value in input order. Items with no matching type are skipped
 * without error. A record whose decoder leaves bytes unread stops the run with an exception that
 * carries everything decoded so far.
 */
package com.philips.pins.shinepluginmoonshinelib.logrecords;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.utility.SHNLogger;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class LogRecordConverter {

    private static final String TAG = LogRecordConverter.class.getSimpleName();

    public LogRecordConverter() { }

    List<DataTypeBase> convert(List<LogItemData> logItemDatas) throws LogRecordConversionException {
        final List<DataTypeBase> dataTypes = new ArrayList<>();

        for (final LogItemData logItemData : logItemDatas) {
            SHNLogger.log(TAG, "Converting: " + logItemData.getFieldType().dataType + " (" + logItemData.getSequenceNo() + ")");

            // fromId returns null for ids with no constant, such as 0x03, and such items are
            // passed over silently.
            final LogRecordType type = LogRecordType.fromId(logItemData.getSequenceNo());
            if (type != null) {

                final ByteBuffer buffer = ByteBuffer.wrap(logItemData.getData());
                // ByteBuffer starts out big-endian, so without this call the two bytes 0x10 0x00
                // would read as 4096 instead of 16.
                buffer.order(ByteOrder.LITTLE_ENDIAN);

                for (DataTypeBase dataType : type.decode(buffer)) {
                    if (dataType != null) {
                        dataTypes.add(dataType);
                    }
                }

                // Leftover bytes mean the decoder read less than the record held; the list given
                // to the exception already includes this record's values.
                if(buffer.hasRemaining()) {
                    throw new LogRecordConversionException(dataTypes);
                }
            }
        }

        return dataTypes;
    }

    /**
     * Holds the same list instance the loop was filling, so a caller can still use the values
     * decoded before the failure.
     */
    public static class LogRecordConversionException extends Exception {

        public final List<DataTypeBase> converted;

        public LogRecordConversionException(List<DataTypeBase> converted) {
            super();
            this.converted = converted;
        }

    }
}
