// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

/** The items a log synchronization fetched, oldest first, with their time span and the types they contain. */
public class SHNLog {
    private final Date startDate;
    private final Date endDate;
    private final String deviceIdentifier;
    private final List<? extends SHNLogItem> items;
    private final Set<SHNDataType> dataTypes;

    public SHNLog(Date startDate, Date endDate, String deviceIdentifier, List<? extends SHNLogItem> items, Set<SHNDataType> dataTypes) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.deviceIdentifier = deviceIdentifier;
        this.items = items;
        this.dataTypes = dataTypes;
    }

    public Date getStartDate() { return startDate; }

    public Date getEndDate() { return endDate; }

    public String getDeviceIdentifier() { return deviceIdentifier; }

    public List<SHNLogItem> getLogItems() { return new ArrayList<SHNLogItem>(items); }

    public List<SHNLogItem> getItems() { return getLogItems(); }

    public Set<SHNDataType> getContainedDataTypes() { return dataTypes; }
}
