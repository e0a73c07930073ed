// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

import java.util.Date;
import java.util.Map;
import java.util.Set;

/** Log item under its short name. */
public class v extends SHNLogItem {
    public v(Date timestamp, Set<SHNDataType> dataTypes, Map<SHNDataType, ? extends DataTypeBase> data) {
        super(timestamp, dataTypes, data);
    }
}
