/*
 * Copies resting heart rate values from device records into DBRestingHeartRate rows, supplying the
 * value copy and the lookup key to ObservationHandler's batch loop.
 */
package com.philips.moonshot.device_interactions.observations;

import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.observations.DBRestingHeartRate;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.datatypes.ShnRestingHeartRate;

public class RestingHeartRateHandler extends ObservationHandler<DBRestingHeartRate, ShnRestingHeartRate> {
    public RestingHeartRateHandler(DatabaseHelper databaseHelper, TimedObservation.ObservationSource observationSource) {
        super(databaseHelper, DBRestingHeartRate.class, observationSource);
    }

    @Override
    protected DBRestingHeartRate newObservation() {
        return new DBRestingHeartRate();
    }

    @Override
    protected boolean storeValue(DBRestingHeartRate observation, SHNDataType dataType, ShnRestingHeartRate data) {
        // The value is copied with no range check, so storeValue always returns true and the row
        // is always saved.
        observation.setRestingHeartRate(data.getRestingHeartRate());
        return true;
    }

    @Override
    protected Integer convertValue(ShnRestingHeartRate data, Integer index) {
        // Returning null leaves the duration empty.
        return null;
    }

    @Override
    public SHNDataType getDataType() {
        // This key selects the resting-rate entry from each record's data map; records without
        // that entry are skipped by the base loop.
        return SHNDataType.HeartRateResting;
    }
}
