/*
 * Checks blood pressure readings and stores them as whole numbers in DBBloodPressure rows for
 * SHNDataType.BloodPressure. newObservation creates the row, and storeValue validates the readings
 * and copies them in.
 */
package com.philips.moonshot.device_interactions.observations;

import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.observations.DBBloodPressure;
import com.philips.pins.shinelib.datatypes.SHNDataBloodPressure;
import com.philips.pins.shinelib.datatypes.SHNDataType;

public class BloodPressureProcessor extends ObservationHandler<DBBloodPressure, SHNDataBloodPressure> {

    public BloodPressureProcessor(DatabaseHelper helper, TimedObservation.ObservationSource source) {
        super(helper, DBBloodPressure.class, source);
    }

    @Override
    protected DBBloodPressure newObservation() {
        return new DBBloodPressure();
    }

    @Override
    protected boolean storeValue(DBBloodPressure observation, SHNDataType dataType, SHNDataBloodPressure dataTypeValue) {

        float systolicValue = dataTypeValue.getSystolic();
        float diastolicValue = dataTypeValue.getDiastolic();

        // Both values must lie in 0 to 300 inclusive, and diastolic may equal systolic but not
        // exceed it. Any failed check returns false before a field is set.
        if (systolicValue < 0 || systolicValue > 300) {
            return false;
        }

        if(diastolicValue < 0 || diastolicValue > 300) {
            return false;
        }

        if(diastolicValue > systolicValue){
            return false;
        }
        // Casting truncates toward zero, so 120.9 is stored as 120.
        observation.setSystolic((int) systolicValue);
        observation.setDiastolic((int) diastolicValue);

        return true;
    }

    @Override
    protected Integer convertValue(SHNDataBloodPressure dataTypeValue, Integer mlNutritionalStatus) {
        // null is returned for every reading.
        return null;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.BloodPressure;
    }
}
