/*
 * Copies body temperature readings from device records into DBBodyTemperature rows, supplying the
 * value copy and the data-type key to the shared batch loop in ObservationHandler.
 */
package com.philips.moonshot.device_interactions.observations;

import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.observations.DBBodyTemperature;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.datatypes.ShnBodyTemperature;

public class BodyTemperatureHandler extends ObservationHandler<DBBodyTemperature, ShnBodyTemperature> {
    public BodyTemperatureHandler(DatabaseHelper databaseHelper, TimedObservation.ObservationSource observationSource) {
        super(databaseHelper, DBBodyTemperature.class, observationSource);
    }

    @Override
    protected DBBodyTemperature newObservation() {
        return new DBBodyTemperature();
    }

    @Override
    protected boolean storeValue(DBBodyTemperature observation, SHNDataType dataType, ShnBodyTemperature data) {
        // The reading is widened to double with no range check, so storeValue always returns true
        // and every record carrying a temperature produces a row.
        observation.setBodyTemperature((double) data.getTemperature());
        return true;
    }

    @Override
    protected Integer convertValue(ShnBodyTemperature data, Integer index) {
        // No duration applies to a temperature sample, so the base loop sets the observation's
        // duration to null.
        return null;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.BodyTemperature;
    }
}
