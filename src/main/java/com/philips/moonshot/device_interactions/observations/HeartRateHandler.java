/*
 * Copies heart rate samples from device records into DBHeartRate rows using the shared batch loop
 * in ObservationHandler, and skips samples that the device flags as invalid.
 */
package com.philips.moonshot.device_interactions.observations;

import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.other.DBHeartRate;
import com.philips.pins.shinelib.datatypes.ByteFlagValue;
import com.philips.pins.shinelib.datatypes.SHNDataType;

public class HeartRateHandler extends ObservationHandler<DBHeartRate, ByteFlagValue> {
    public HeartRateHandler(DatabaseHelper databaseHelper, TimedObservation.ObservationSource observationSource) {
        super(databaseHelper, DBHeartRate.class, observationSource);
    }

    @Override
    protected DBHeartRate newObservation() {
        return new DBHeartRate();
    }

    @Override
    protected boolean storeValue(DBHeartRate observation, SHNDataType dataType, ByteFlagValue data) {
        // When isValid is false, storeValue returns false, so the base loop discards the
        // observation it already built and writes nothing for that record.
        if (data.isValid()) {
            observation.setHeartRate(data.getValue());
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected Integer convertValue(ByteFlagValue data, Integer index) {
        // Returning null leaves the duration empty for every heart rate row.
        return null;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.HeartRate;
    }
}
