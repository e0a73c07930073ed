/*
 * Success callback for the consent profile update, holding the AnalyticsConsentActivity that
 * started it. It reads the consent stored on the returned DBUserProfile. When it is true, the
 * application context is handed to Adobe Config; when it is false, that context is cleared and
 * Apptentive is logged out.
 */
package com.philips.moonshot.upgrade;

import android.content.Context;

import com.adobe.mobile.Config;
import com.apptentive.android.sdk.Apptentive;
import com.philips.moonshot.data_model.database.user.DBUserProfile;

import rx.functions.Action1;
import timber.log.Timber;

final class ProfileAnalyticsAction implements Action1 {
    private final AnalyticsConsentActivity activity;

    private ProfileAnalyticsAction(final AnalyticsConsentActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(AnalyticsConsentActivity activity) {
        return new ProfileAnalyticsAction(activity);
    }

    @Override
    public void call(final Object o) {
        DBUserProfile userProfile = (DBUserProfile) o;
        Timber.d("map %s", userProfile.getAnalyticsConsent());
        if (userProfile.getAnalyticsConsent()) {
            Timber.d("Adobe analytics set");
            // The application context is passed instead of the activity, so what Config receives
            // outlives this finishing screen.
            Config.setContext(activity.getApplicationContext());

        } else {
            Timber.d("Adobe analytics not set");
            Config.setContext((Context) null);
            Apptentive.logout();
        }
    }
}
