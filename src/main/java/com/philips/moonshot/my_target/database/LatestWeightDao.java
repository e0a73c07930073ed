/*
 * Reads the most recent weight row from the local ORMLite database as a prioritized database
 * request, with query() delegating to findLatest().
 */
package com.philips.moonshot.my_target.database;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.philips.moonshot.data_model.database.PrioritizedDatabaseRequest;
import com.philips.moonshot.data_model.database.observations.DBWeight;

import java.sql.SQLException;

public class LatestWeightDao extends PrioritizedDatabaseRequest {

    public LatestWeightDao(OrmLiteSqliteOpenHelper dbHelper) {
        super(dbHelper, DBWeight.class);
    }

    @Override
    protected DBWeight query() throws SQLException {
        return findLatest();
    }

    protected DBWeight findLatest() throws SQLException {
        // Sorts by the column named "0" in descending order and keeps only the first row. ORMLite
        // gives null when the table is empty.
        return (DBWeight) getDao().queryBuilder().orderBy("0", false).queryForFirst();
    }
}
