/*
 * Parent observation that owns a collection of DBNonSedentaryHour rows, reports itself as
 * aggregated, and gets an empty child collection when the schema-change hook runs.
 */
package com.philips.moonshot.data_model.database.targets;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;

import java.sql.SQLException;

@DatabaseTable(tableName = "92")
public class DBNonSedentaryHours extends TimedObservation {
    /**
     * eager=true loads every child row when the parent is queried, rather than lazily on
     * iteration.
     */
    @ForeignCollectionField(columnName = "1", eager=true)
    ForeignCollection<DBNonSedentaryHour> dbNonSedentaryHours;

    @Override
    public boolean isAggregated() {
        return true;
    }

    @Override
    public void onSchemaChange(Dao sender) throws SQLException {
        // Assigns an empty foreign collection, named by the same "1" as its columnName, so
        // children can be added to it.
        sender.assignEmptyForeignCollection(this, "1");
    }
}
