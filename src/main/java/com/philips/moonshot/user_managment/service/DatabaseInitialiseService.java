/*
 * Resets the local database on the IntentService worker thread each time an intent is handled. If
 * a user is logged in, it then starts a profile sync for that user aimed only at the remote
 * target. Collaborators are field-injected in onCreate, so they are set before any intent is
 * handled.
 */
package com.philips.moonshot.user_managment.service;

import android.app.IntentService;
import android.content.Intent;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.common.core.UserSession;
import com.philips.moonshot.common.database.DatabaseHelper;
import com.philips.moonshot.user_managment.sync.SyncTarget;
import com.philips.moonshot.user_managment.sync.UserProfileSyncer;

import java.util.EnumSet;

public class DatabaseInitialiseService extends IntentService {

    DatabaseHelper databaseHelper;
    UserProfileSyncer userProfileSyncer;
    UserSession userSession;

    public DatabaseInitialiseService() {
        super("DatabaseInitialiseService");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        MoonshotApp.getComponent(this).inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        databaseHelper.resetDatabase();

        // Without a logged-in user no sync is requested, but the database reset has already
        // happened.
        if (userSession.isLoggedIn())
        {
            userProfileSyncer
               .syncProfile( userSession.getUserId(), EnumSet.of( SyncTarget.REMOTE ) )
               .b( new ProfileSyncSubscriber( this ) );
        }
    }

}
