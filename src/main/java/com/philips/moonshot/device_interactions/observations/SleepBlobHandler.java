/*
 * Saves the raw WeSt payload from device records as a byte array on DBSleepBlob rows through
 * ObservationHandler's batch loop. The bytes are copied without being parsed.
 */
package com.philips.moonshot.device_interactions.observations;

import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.observations.DBSleepBlob;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinepluginmoonshinelib.data.WeStData;

import java.nio.ByteBuffer;

public class SleepBlobHandler extends ObservationHandler<DBSleepBlob, WeStData> {
    public SleepBlobHandler(DatabaseHelper databaseHelper, TimedObservation.ObservationSource observationSource) {
        super(databaseHelper, DBSleepBlob.class, observationSource);
    }

    @Override
    protected DBSleepBlob newObservation() {
        return new DBSleepBlob();
    }

    @Override
    protected boolean storeValue(DBSleepBlob observation, SHNDataType dataType, WeStData data) {
        ByteBuffer buffer = data.getBuffer();
        // The array is sized to the bytes left between the buffer's position and its limit; the
        // bulk get copies them and moves that buffer's position to its limit.
        byte[] sleepBlob = new byte[data.getBuffer().remaining()];
        buffer.get(sleepBlob);
        observation.setSleepBlob(sleepBlob);
        return true;
    }

    @Override
    protected Integer convertValue(WeStData data, Integer index) {
        // The blob carries no duration, so this returns null for the base loop to store.
        return null;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.WeSTDataMoonshine;
    }
}
