/*
 * Maps each one-byte field id to that field's length and data type. Ids from LogRecordType are
 * entered first with their declared types. Ids the device reports as pair packets are added
 * afterwards with type Unknown. getFieldInfos returns the live map held by the instance.
 */
package com.philips.pins.shinepluginmoonshinelib.logrecords;

import com.philips.pins.protocol.PairPacket;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataFieldMapper {
    private Map<Byte, FieldInfo> fieldInfos;

    public DataFieldMapper() {
        initFieldInfos();
    }

    private void initFieldInfos() {
        fieldInfos = new HashMap<>();
        for (LogRecordType logRecordType : LogRecordType.values()) {
            // The id is narrowed to byte, so ids above 127 become negative keys, and ids that
            // differ by 256 share a key.
            fieldInfos.put((byte) logRecordType.getId(), new FieldInfo(logRecordType.getLength(), logRecordType.getDataType()));
        }
    }

    public Map<Byte, FieldInfo> getFieldInfos() {
        return fieldInfos;
    }

    public void addFieldInfos(List<PairPacket> pairPackets) {

        for (PairPacket pairPacket : pairPackets) {
            if (pairPacket != null) {
                byte fieldId = pairPacket.first;
                // The length byte is read unsigned, so 0xC8 gives 200 instead of -56.
                int fieldLength = UnsignedConverter.toUnsignedInt(pairPacket.second);
                // Known field definitions take precedence over those reported by the device
                if (!fieldInfos.containsKey(fieldId)) {
                    fieldInfos.put(fieldId, new FieldInfo(fieldLength, SHNDataType.Unknown));
                }
            }
        }
    }

    /**
     * Immutable pair of a field's length and its SHNDataType.
     */
    public static class FieldInfo {
        public final int length;
        public final SHNDataType dataType;

        public FieldInfo(int length, SHNDataType dataType) {
            this.length = length;
            this.dataType = dataType;
        }
    }
}
