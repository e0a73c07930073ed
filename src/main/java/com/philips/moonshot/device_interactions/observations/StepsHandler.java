/*
 * Copies step counts from device records into DBSteps rows through ObservationHandler's batch
 * loop, and drops counts outside a fixed range.
 */
package com.philips.moonshot.device_interactions.observations;

import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.observations.DBSteps;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.datatypes.ShnSteps;

public class StepsHandler extends ObservationHandler<DBSteps, ShnSteps> {
    public StepsHandler(DatabaseHelper databaseHelper, TimedObservation.ObservationSource observationSource) {
        super(databaseHelper, DBSteps.class, observationSource);
    }

    @Override
    protected DBSteps newObservation() {
        return new DBSteps();
    }

    @Override
    protected boolean storeValue(DBSteps observation, SHNDataType dataType, ShnSteps data) {
        int steps = data.getSteps();
        // Both bounds are inclusive, so 0 and 255 are kept, while 256 or -1 returns false and that
        // record produces no row.
        if (steps >= 0 && steps <= 255) {
            observation.setSteps(steps);
            return true;
        }
        return false;
    }

    @Override
    protected Integer convertValue(ShnSteps data, Integer index) {
        // Returning null leaves the duration field empty for step rows.
        return null;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.Steps;
    }
}
