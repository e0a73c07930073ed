/*
 * ORMLite row for table "52" holding one long, lastSyncTime, in column "1"; setId writes that
 * field.
 */
package com.philips.moonshot.data_model.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "52")
public class DBFetchStatus extends TimestampedRecord {

    @DatabaseField(columnName = "1")
    long lastSyncTime;

    public void setId(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

}
