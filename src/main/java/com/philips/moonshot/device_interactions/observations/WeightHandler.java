package com.philips.moonshot.device_interactions.observations;

import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.observations.DBWeight;
import com.philips.pins.calrovia.ExtendedWeightData;
import com.philips.pins.shinelib.datatypes.SHNDataType;

/**
 * Turns extended weight readings into DBWeight rows through ObservationHandler's batch loop, and
 * keeps only weights inside a fixed range of kilograms.
 */
public class WeightHandler extends ObservationHandler<DBWeight, ExtendedWeightData> {
    public WeightHandler(DatabaseHelper databaseHelper, TimedObservation.ObservationSource observationSource) {
        super(databaseHelper, DBWeight.class, observationSource);
    }

    @Override
    protected DBWeight newObservation() {
        return new DBWeight();
    }

    @Override
    protected boolean storeValue(DBWeight observation, SHNDataType dataType, ExtendedWeightData data) {
        // The kilogram value is narrowed to float before the check and widened back to double for
        // storage, so the saved weight has only float precision.
        float weight = (float) data.getWeightKg();

        // Both bounds are inclusive, so 30 and 300 kg are stored, while 29.9 or 300.5 returns
        // false and no row is written.
        if (weight < 30 || weight > 300) {
            return false;
        }

        observation.setWeight((double) weight);
        return true;
    }

    @Override
    protected Integer convertValue(ExtendedWeightData data, Integer index) {
        // Returning null leaves the duration empty.
        return null;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.ExtendedWeight;
    }
}
