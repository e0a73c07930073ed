package com.philips.moonshot.device_interactions.observations;

import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.datatypes.SHNLogItem;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects the device records of one data type from a batch and writes them to the database in
 * one go when the batch is committed.
 */
public abstract class BatchedDataWriter {

    protected final DatabaseHelper databaseHelper;

    protected final List<PendingWrite> pendingWrites = new ArrayList<>();

    public BatchedDataWriter(DatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    public abstract SHNDataType getDataType();

    protected abstract Object writeData() throws SQLException;

    public boolean hasDataFor(SHNLogItem item) {
        return item.getDataByType().containsKey(getDataType());
    }

    /**
     * @param index seconds since the previous record of this type in the batch, null for the first
     */
    public void addPendingWrite(SHNLogItem item, Integer index) {
        pendingWrites.add(new PendingWrite(item, index));
    }

    /**
     * The pending records are dropped even when writing fails, so a batch is written at most once.
     */
    public void commitPendingWrites() throws SQLException {
        try {
            writeData();
        } finally {
            pendingWrites.clear();
        }
    }

    protected static class PendingWrite {
        final SHNLogItem value;
        final Integer index;

        PendingWrite(SHNLogItem value, Integer index) {
            this.value = value;
            this.index = index;
        }
    }
}
