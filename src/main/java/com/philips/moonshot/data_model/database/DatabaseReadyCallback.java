/*
 * Auth listener that calls clearAllTables on the helper when authentication turns false; a change
 * to authenticated does nothing.
 */
package com.philips.moonshot.data_model.database;

import com.philips.moonshot.common.app_util.AuthTokenStore;

final class DatabaseReadyCallback implements AuthTokenStore.AuthListener {

    private final BaseDatabaseHelper helper;

    private DatabaseReadyCallback(BaseDatabaseHelper helper) {
        this.helper = helper;
    }

    public static AuthTokenStore.AuthListener create(BaseDatabaseHelper helper) {
        return new DatabaseReadyCallback(helper);
    }

    @Override
    public void onAuthChanged(boolean isAuthenticated) {
        if (!isAuthenticated) {
            helper.clearAllTables();
        }
    }
}
