/*
 * Copies heart rate recovery values from device records into DBHeartRateRecovery rows through
 * ObservationHandler's batch loop, and keeps only values whose flag marks them valid.
 */
package com.philips.moonshot.device_interactions.observations;

import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.observations.DBHeartRateRecovery;
import com.philips.pins.shinelib.datatypes.ByteWithFlag;
import com.philips.pins.shinelib.datatypes.SHNDataType;

public class HeartRateRecoveryHandler extends ObservationHandler<DBHeartRateRecovery, ByteWithFlag> {
    public HeartRateRecoveryHandler(DatabaseHelper databaseHelper, TimedObservation.ObservationSource observationSource) {
        super(databaseHelper, DBHeartRateRecovery.class, observationSource);
    }

    @Override
    protected DBHeartRateRecovery newObservation() {
        return new DBHeartRateRecovery();
    }

    @Override
    protected boolean storeValue(DBHeartRateRecovery observation, SHNDataType dataType, ByteWithFlag data) {
        // An invalid flag makes storeValue return false, so the base loop never calls
        // createOrUpdate and that record leaves no recovery row behind.
        if (data.isValid()) {
            observation.setHeartRateRecovery(data.getValue());
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected Integer convertValue(ByteWithFlag data, Integer index) {
        // Recovery values carry no duration, so returning null leaves that field empty on every
        // saved row.
        return null;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.HeartRateRecovery;
    }
}
