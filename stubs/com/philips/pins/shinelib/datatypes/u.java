// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

import java.util.Date;
import java.util.List;
import java.util.Set;

/** Log under its short name. Its time span, device and types are not kept: nothing reads them. */
public class u extends SHNLog {
    public u(Date startDate, Date endDate, String deviceIdentifier, List<? extends SHNLogItem> items, Set<SHNDataType> dataTypes) {
        super(items);
    }
}
