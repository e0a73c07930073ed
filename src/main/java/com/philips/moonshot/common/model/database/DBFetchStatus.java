/*
 * Maps table "52" to one long column "1", set only through its setter. It is among the model
 * classes the database helper creates, upgrades and clears.
 */
package com.philips.moonshot.common.model.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Stores the time of the last sync.
 */
@DatabaseTable(tableName = DBFetchStatus.TABLE_NAME)
public class DBFetchStatus extends BaseDbModel {

    public static final String TABLE_NAME = "52";

    @DatabaseField(columnName = "1")
    long lastSyncTime;

    public void setLastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

}
