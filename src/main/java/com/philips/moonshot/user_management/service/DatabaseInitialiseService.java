/*
 * Runs on the IntentService worker thread. Each intent empties all database tables and then, when
 * a session is logged in, requests the user's profile from the remote source only. Dependencies
 * are injected in onCreate, which runs before any intent is handled.
 */
package com.philips.moonshot.user_management.service;

import android.app.IntentService;
import android.content.Intent;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.user_management.session.UserProfileRepository;

import rx.Observer;

import java.util.EnumSet;

/**
 * This {@link IntentService} subclass clears the database tables on a separate thread and,
 * if a user is logged in, fetches the user's profile from the remote source.
 */
public class DatabaseInitialiseService extends IntentService {

    UserProfileRepository userManager;

    AuthTokenStore authTokenStore;

    DatabaseHelper databaseHelper;

    public DatabaseInitialiseService() {
        super("DatabaseInitialiseService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MoonshotApp.daggerComponent.inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Tables are cleared before the profile request, whether or not a user is logged in.
        databaseHelper.clearAllTables();
        if (authTokenStore.isLoggedIn()) {
            // EnumSet.of(REMOTE) excludes the local source; the observer's callbacks are all
            // empty, so nothing here uses the profile, the completion or an error.
            userManager.getProfile(authTokenStore.getUserId(), EnumSet.of(UserProfileRepository.FetchSource.REMOTE)).subscribe(new Observer<DBUserProfile>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(DBUserProfile profileEntity) {

                }
            });
        }

    }
}
