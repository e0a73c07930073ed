// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

import java.util.ArrayList;
import java.util.List;

/** The items a log synchronization fetched, oldest first. */
public class SHNLog {
    private final List<? extends SHNLogItem> items;

    protected SHNLog(List<? extends SHNLogItem> items) {
        this.items = items;
    }

    public List<SHNLogItem> getLogItems() { return new ArrayList<SHNLogItem>(items); }

    public List<SHNLogItem> getItems() { return getLogItems(); }
}
