/*
 * Base for ORMLite records that are keyed by time. The primary key is never set on its own; it is
 * copied from getTimestampValue whenever setUtcTimestamp runs, so records with equal timestamp
 * values share one key.
 */
package com.philips.moonshot.data_model.database;

import com.j256.ormlite.field.DatabaseField;

public abstract class TimestampedRecord {
    @DatabaseField(id = true, columnName = "-1")
    long id;

    @DatabaseField(columnName = "0", uniqueCombo = true)
    long utcTimestamp;

    public long getUtcTimestamp() {
        return utcTimestamp;
    }

    public void setUtcTimestamp(long utcTimestamp) {
        this.utcTimestamp = utcTimestamp;
        refreshId();
    }

    /**
     * A subclass can override getTimestampValue to key rows on a value other than the raw
     * timestamp.
     */
    protected void refreshId() {
        setId(getTimestampValue());
    }

    protected long getTimestampValue() {
        return utcTimestamp;
    }

    private void setId(long id) {
        this.id = id;
    }
}
