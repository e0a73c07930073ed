/*
 * Copies respiration rates, in breaths per minute, from device records into DBRespirationRate rows
 * through ObservationHandler's shared batch loop.
 */
package com.philips.moonshot.device_interactions.observations;

import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.observations.DBRespirationRate;
import com.philips.pins.shinelib.datatypes.ByteValue;
import com.philips.pins.shinelib.datatypes.SHNDataType;

public class RespirationRateHandler extends ObservationHandler<DBRespirationRate, ByteValue> {
    public RespirationRateHandler(DatabaseHelper databaseHelper, TimedObservation.ObservationSource observationSource) {
        super(databaseHelper, DBRespirationRate.class, observationSource);
    }

    @Override
    protected DBRespirationRate newObservation() {
        return new DBRespirationRate();
    }

    @Override
    protected boolean storeValue(DBRespirationRate observation, SHNDataType dataType, ByteValue data) {
        // The byte value is stored unchanged with no range or validity check, so every record
        // carrying a respiration rate produces a row.
        observation.setRespirationRateBrpm(data.getValue());
        return true;
    }

    @Override
    protected Integer convertValue(ByteValue data, Integer index) {
        // Respiration samples have no duration, so this returns null for the base loop to store.
        return null;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.RespirationRate;
    }
}
