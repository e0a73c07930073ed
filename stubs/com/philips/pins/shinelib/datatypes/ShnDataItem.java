// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

import java.util.Date;

/** One value of a data batch with its time. */
public class ShnDataItem {
    private final Date timestamp;
    private final DataTypeBase data;

    public ShnDataItem(Date timestamp, DataTypeBase data) {
        this.timestamp = timestamp;
        this.data = data;
    }

    public Date getTimestamp() { return timestamp; }

    public DataTypeBase getData() { return data; }

    public SHNDataType getDataType() { return data.getDataType(); }

    public java.util.Map<SHNDataType, DataTypeBase> getDataByType() {
        return java.util.Collections.singletonMap(data.getDataType(), data);
    }
}
