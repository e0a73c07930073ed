/*
 * Groups app engagement time stamps under one timed observation. Each child row points back to
 * this one, and the eager collection loads all of them when this row is read.
 */
package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;

import java.sql.SQLException;

@DatabaseTable(tableName = "94")
public class DBAppEngagement extends TimedObservation {

    @ForeignCollectionField(columnName = "4", eager = true)
    private ForeignCollection<DBAppEngagementTimeStamp> dbAppEngagementTimeStamps;

    public ForeignCollection<DBAppEngagementTimeStamp> getTimeStamps() {
        return dbAppEngagementTimeStamps;
    }

    @Override
    public boolean isAggregated() {
        return true;
    }

    /**
     * Assigns an empty foreign collection through the DAO, so getTimeStamps has a collection to
     * return.
     */
    @Override
    public void onSchemaChange(Dao dao) throws SQLException {
        dao.assignEmptyForeignCollection(this, "4");
    }
}
