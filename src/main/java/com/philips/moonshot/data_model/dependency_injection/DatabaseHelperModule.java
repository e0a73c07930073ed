/*
 * Keeps an Android Context and builds a new DatabaseHelper from it and the given AuthTokenStore on
 * every createDatabaseHelper call.
 */
package com.philips.moonshot.data_model.dependency_injection;

import android.content.Context;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.data_model.database.DatabaseHelper;

public class DatabaseHelperModule {
    private final Context context;

    public DatabaseHelperModule(Context context) {
        this.context = context;
    }

    public DatabaseHelper createDatabaseHelper(AuthTokenStore authTokenStore) {
        return new DatabaseHelper(context, authTokenStore);
    }

}
