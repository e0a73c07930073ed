/*
 * Holds one decoded log field: its FieldInfo from DataFieldMapper, its raw bytes and a sequence
 * number. The array is kept as passed in and returned as is by getData.
 */
package com.philips.pins.shinepluginmoonshinelib.logrecords;

public class LogItemData {
    private final DataFieldMapper.FieldInfo fieldType;
    private final byte[] data;
    private final int sequenceNo;

    public LogItemData(DataFieldMapper.FieldInfo fieldType, byte[] data, int sequenceNo) {
        this.fieldType = fieldType;
        this.data = data;
        this.sequenceNo = sequenceNo;
    }

    public DataFieldMapper.FieldInfo getFieldType() {
        return fieldType;
    }

    public byte[] getData() {
        return data;
    }

    public int getSequenceNo() {
        return sequenceNo;
    }
}
