/*
 * TableOperation that creates one model's table only if it is absent, using the connection source
 * captured at creation. createMissingTables applies it during upgrade.
 */
package com.philips.moonshot.data_model.database;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

final class CreateIfNotExistsOperation implements BaseDatabaseHelper.TableOperation {

    private final ConnectionSource connectionSource;

    private CreateIfNotExistsOperation(ConnectionSource connectionSource) {
        this.connectionSource = connectionSource;
    }

    public static BaseDatabaseHelper.TableOperation create(ConnectionSource connectionSource) {
        return new CreateIfNotExistsOperation(connectionSource);
    }

    @Override
    public void apply(Class modelClass) throws SQLException {
        // An existing table is left as it is, rows and columns included.
        TableUtils.createTableIfNotExists(connectionSource, modelClass);
    }
}
