/*
 * Copies VO2 max values from device records into DBVO2Max rows, supplying the row type, the value
 * copy and the lookup key to ObservationHandler's batch loop.
 */
package com.philips.moonshot.device_interactions.observations;

import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.observations.DBVO2Max;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinepluginmoonshinelib.data.Vo2MaxData;

public class Vo2MaxHandler extends ObservationHandler<DBVO2Max, Vo2MaxData> {

    public Vo2MaxHandler(DatabaseHelper databaseHelper, TimedObservation.ObservationSource observationSource) {
        super(databaseHelper, DBVO2Max.class, observationSource);
    }

    @Override
    protected DBVO2Max newObservation() {
        return new DBVO2Max();
    }

    @Override
    protected Integer convertValue(Vo2MaxData data, Integer index) {
        return null;
    }

    @Override
    protected boolean storeValue(DBVO2Max observation, SHNDataType dataType, Vo2MaxData data) {
        // The value is copied with no range check, so storeValue always returns true and each
        // record carrying VO2 max produces a row.
        observation.setVo2MaxMlMin(data.getVo2Max());
        return true;
    }

    @Override
    public SHNDataType getDataType() { return SHNDataType.Vo2Max; }
}
