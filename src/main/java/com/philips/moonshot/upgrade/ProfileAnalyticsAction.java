package com.philips.moonshot.upgrade;

import android.content.Context;

import com.adobe.mobile.m;
import com.apptentive.android.sdk.Apptentive;
import com.philips.moonshot.data_model.database.user.DBUserProfile;

import d.c.b_2;
import e.a.a_2;

/**
 * Success step. It acts on the flag stored on the profile, not on the switch.
 */
final class ProfileAnalyticsAction implements b_2 {
    private final AnalyticsConsentActivity activity;

    private ProfileAnalyticsAction(final AnalyticsConsentActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(AnalyticsConsentActivity activity) {
        return new ProfileAnalyticsAction(activity);
    }

    @Override
    public void call(final Object o) {
        DBUserProfile userProfile = (DBUserProfile) o;
        a_2.b("map %s", userProfile.getAnalyticsConsent());
        if (userProfile.getAnalyticsConsent()) {
            a_2.b("Adobe analytics set");
            // Application context, not the activity, so nothing keeps the activity alive after it
            // finishes.
            m.a(activity.getApplicationContext());

        } else {
            a_2.b("Adobe analytics not set");
            m.a((Context) null);
            Apptentive.logout();
        }
    }
}
