// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.capabilities;

import com.philips.pins.shinelib.SimulatedTrackers;
import com.philips.pins.shinelib.datatypes.LogItem;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.datatypes.ShnBodyTemperature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** Fetches the stored measurements after a time and turns them into log items. */
public class MeasurementLogFetcher {
    private final com.philips.pins.shinelib.services.SHNServiceStoredMeasurements provider;

    public MeasurementLogFetcher(com.philips.pins.shinelib.services.SHNServiceStoredMeasurements provider) {
        this.provider = provider;
    }

    /** Null while the device is not connected. */
    public List<LogItem> fetchLogItemsAfter(long afterTime) {
        List<SimulatedTrackers.Measurement> measurements = provider.getMeasurementsAfter(afterTime);
        if (measurements == null) {
            return null;
        }
        List<LogItem> items = new ArrayList<>();
        for (SimulatedTrackers.Measurement measurement : measurements) {
            ShnBodyTemperature temperature = new ShnBodyTemperature(measurement.value, ShnBodyTemperature.Location.Ear);
            items.add(new LogItem(new Date(measurement.time), Collections.singleton(SHNDataType.BodyTemperature),
                    Collections.singletonMap(SHNDataType.BodyTemperature, temperature)));
        }
        return items;
    }
}
