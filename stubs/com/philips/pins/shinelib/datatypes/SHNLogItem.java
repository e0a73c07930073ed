// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** The data a device logged at one moment, by data type. */
public class SHNLogItem {
    private final Date timestamp;
    private final Set<SHNDataType> dataTypes;
    private final Map<SHNDataType, ? extends DataTypeBase> data;

    public SHNLogItem(Date timestamp, Set<SHNDataType> dataTypes, Map<SHNDataType, ? extends DataTypeBase> data) {
        this.timestamp = timestamp;
        this.dataTypes = dataTypes;
        this.data = data;
    }

    public Date getTimestamp() { return timestamp; }

    public Set<SHNDataType> getContainedDataTypes() { return dataTypes; }

    @SuppressWarnings("unchecked")
    public Map<SHNDataType, DataTypeBase> getDataByType() { return (Map<SHNDataType, DataTypeBase>) data; }

    public Map<SHNDataType, Object> getData() { return new HashMap<SHNDataType, Object>(data); }

    @Override
    public String toString() {
        return "SHNLogItem{" + timestamp + ", " + data + "}";
    }
}
