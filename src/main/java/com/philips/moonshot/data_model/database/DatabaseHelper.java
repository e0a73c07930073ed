/*
 * Concrete database helper: it passes both arguments through and adds nothing, so all behaviour
 * comes from BaseDatabaseHelper.
 */
package com.philips.moonshot.data_model.database;

import android.content.Context;

import com.philips.moonshot.common.app_util.AuthTokenStore;

public class DatabaseHelper extends BaseDatabaseHelper {

    public DatabaseHelper(Context context, AuthTokenStore authTokenStore) {
        super(context, authTokenStore);
    }

}
