/*
 * IntentService that, for each intent, reloads the legal URLs. When a user is logged in, it also
 * reads the stored profile locally to flag a missing birth date or gender, and starts the upgrade
 * fetch of FullSyncService. Fields are set by the Dagger component in onCreate, and the request
 * executor stays started from onCreate to onDestroy, across every queued intent.
 */
package com.philips.moonshot.sync;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.dependency_injection.qualifier.DefaultSharedPref;
import com.philips.moonshot.common.legal.LegalUrlStore;
import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.user_management.session.UserProfileRepository;

import java.util.EnumSet;

public class AppUpgradeService extends IntentService {
    AuthTokenStore authTokenStore;
    @DefaultSharedPref SharedPreferences defaultSharedPrefs;
    UserProfileRepository userProfileManager;
    RequestExecutor requestExecutor;
    DatabaseHelper databaseHelper;
    LegalUrlStore legalUrlStore;

    public AppUpgradeService() {
        this("AppUpgradeService");
    }

    public AppUpgradeService(String name) {
        super(name);
    }

    @Override public void onCreate() {
        super.onCreate();
        // Must come before the next line, because requestExecutor is null until injection sets it.
        MoonshotApp.daggerComponent.inject(this);
        requestExecutor.startSpiceManager(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Pairs with startSpiceManager in onCreate, so the executor is running for the whole life
        // of the service.
        requestExecutor.stopSpiceManager();
    }

    @Override protected void onHandleIntent(Intent intent) {
        legalUrlStore.load();
        // A logged-out user gets only the legal URL load.
        if (authTokenStore.isLoggedIn()) {
            loadUserProfile();
            // The profile result is delivered later on the main thread, so this start does not
            // wait for the birth-date check.
            FullSyncService.startUpgradeFetch(this);
        }
    }

    private void loadUserProfile() {
        // Reads only the local store for the current user id and hands the profile to
        // DobCheckAction on the Android main thread.
        userProfileManager.getProfile(authTokenStore.getUserId(), EnumSet.of(UserProfileRepository.FetchSource.LOCAL))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(DobCheckAction.create(this));
    }
}
