package com.philips.moonshot.common.database;

import android.content.Context;

import com.philips.moonshot.common.session.UserSession;

/**
 * SQLite database helper of the app; the tables and migrations are defined in {@link BaseDatabaseHelper}.
 */
public class DatabaseHelper extends BaseDatabaseHelper{

    /**
     * Constructing this registers the table-reset callback on the given session.
     */
    public DatabaseHelper(Context context, UserSession userSession) {
        super(context, userSession);
    }

}
