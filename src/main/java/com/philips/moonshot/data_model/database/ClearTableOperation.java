/*
 * TableOperation that deletes every row of one model's table while keeping the table;
 * clearAllTables applies it to each model class.
 */
package com.philips.moonshot.data_model.database;

import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

final class ClearTableOperation implements BaseDatabaseHelper.TableOperation {

    private final BaseDatabaseHelper helper;

    private ClearTableOperation(BaseDatabaseHelper helper) {
        this.helper = helper;
    }

    public static BaseDatabaseHelper.TableOperation create(BaseDatabaseHelper helper) {
        return new ClearTableOperation(helper);
    }

    @Override
    public void apply(Class modelClass) throws SQLException {
        // The connection source is fetched from the helper on each call.
        TableUtils.clearTable(helper.getConnectionSource(), modelClass);
    }
}
