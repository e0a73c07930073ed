// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

import java.util.List;

/** Values a device delivered together. */
public class ShnDataBatch {
    private final List<ShnDataItem> items;

    public ShnDataBatch(List<ShnDataItem> items) {
        this.items = items;
    }

    public List<ShnDataItem> getItems() {
        return items;
    }
}
