/*
 * TableOperation that issues a plain create for one model's table with a connection source fixed
 * at construction; createAllTables uses it in onCreate. Unlike the if-not-exists variant, it
 * throws SQLException when the table already exists, and forEachModelClass logs that before moving
 * on.
 */
package com.philips.moonshot.data_model.database;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

final class CreateTableOperation implements BaseDatabaseHelper.TableOperation {

        private final ConnectionSource connectionSource;

        private CreateTableOperation(ConnectionSource connectionSource) {
            this.connectionSource = connectionSource;
        }

        public static BaseDatabaseHelper.TableOperation create(ConnectionSource connectionSource) {
            return new CreateTableOperation(connectionSource);
        }

        @Override
        public void apply(Class modelClass) throws SQLException {
            TableUtils.createTable(connectionSource, modelClass);
        }

}
