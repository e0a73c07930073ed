/*
 * Validates body fat percentages and stores them in DBBodyFat rows for SHNDataType.FatPercentage,
 * through the newObservation and storeValue hooks.
 */
package com.philips.moonshot.device_interactions.observations;

import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.observations.DBBodyFat;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.datatypes.ShnFatPercentage;

public class FatPercentageProcessor extends ObservationHandler<DBBodyFat, ShnFatPercentage> {

    public FatPercentageProcessor(DatabaseHelper helper, TimedObservation.ObservationSource source) {
        super(helper, DBBodyFat.class, source);
    }

    @Override
    protected DBBodyFat newObservation() {
        return new DBBodyFat();
    }

    @Override
    protected boolean storeValue(DBBodyFat observation, SHNDataType dataType, ShnFatPercentage dataTypeValue) {
        float fatValue = dataTypeValue.getPercentage();

        // Only 0 to 100 inclusive is accepted. A value of 100.5 or -1 returns false and leaves the
        // row untouched.
        if (fatValue < 0 || fatValue > 100) {
            return false;
        }

        // The float is widened to double, which keeps its value exactly.
        observation.setBodyFatPercentage((double) fatValue);

        return true;
    }

    @Override
    protected Integer convertValue(ShnFatPercentage dataTypeValue, Integer mlNutritionalStatus) {
        // null is returned for every reading.
        return null;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.FatPercentage;
    }
}
