/*
 * Serves as the base for handlers that turn one data type from batched device records into
 * database observation rows. writeData walks the pending writes inherited from BatchedDataWriter
 * and picks each record's value for getDataType(). It fills the common fields first, and then the
 * subclass hooks run: newObservation supplies the row, convertValue the duration, and storeValue
 * the type-specific value along with whether to save it.
 */
package com.philips.moonshot.device_interactions.observations;

import com.j256.ormlite.dao.Dao;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.SHNDataType;

import java.sql.SQLException;
import java.util.concurrent.TimeUnit;

public abstract class ObservationHandler<DB_OBSERVATION_CLASS extends TimedObservation, SHN_DATA_CLASS extends DataTypeBase>
        extends BatchedDataWriter {
    protected Class<DB_OBSERVATION_CLASS> dbClass;
    private final TimedObservation.ObservationSource source;

    public ObservationHandler(DatabaseHelper databaseHelper, Class<DB_OBSERVATION_CLASS> dbClass, TimedObservation.ObservationSource source) {
        super(databaseHelper);
        this.dbClass = dbClass;
        this.source = source;
    }

    protected abstract DB_OBSERVATION_CLASS newObservation();

    protected abstract boolean storeValue(DB_OBSERVATION_CLASS observation, SHNDataType dataType, SHN_DATA_CLASS data) throws SQLException;

    protected abstract Integer convertValue(SHN_DATA_CLASS data, Integer index);

    @Override
    protected Object writeData() throws SQLException {
        Dao<DB_OBSERVATION_CLASS, ?> dao = databaseHelper.getDao(dbClass);
        SHNDataType dataType = getDataType();

        for (PendingWrite write : pendingWrites) {
            SHN_DATA_CLASS data = (SHN_DATA_CLASS) write.value.getDataByType().get(dataType);
            // A record with no value for this handler's type is skipped without creating any row.
            if (data != null) {
                DB_OBSERVATION_CLASS observation = newObservation();
                // timestamp is set one minute before the record's time
                observation.setUtcTimestamp(write.value.getTimestamp().getTime() - TimeUnit.MINUTES.toMillis(1));
                observation.setDurationInSeconds(convertValue(data, write.index));
                observation.setState(TimedObservation.ObservationState.NEW);
                observation.setSource(source);
                // storeValue may write other rows before it returns false, and createOrUpdate
                // inserts the row or replaces it by id. An SQLException from either call ends the
                // rest of the batch and propagates to the caller.
                if (storeValue(observation, dataType, data)) {
                    dao.createOrUpdate(observation);
                }
            }
        }
        return null;
    }
}
