package com.philips.moonshot.common.app_util;

import android.app.Activity;

import com.philips.moonshot.MoonshotApp;

/**
 * Receives the user's consent flag. Only with consent is the activity stored as the context that
 * trackEngagement passes to Apptentive.
 */
final class ApptentiveCallback implements d.c.b_2<Boolean> {

    private final Activity activity;

    private ApptentiveCallback(Activity activity) {
        this.activity = activity;
    }

    public static d.c.b_2<Boolean> create(Activity activity) {
        return new ApptentiveCallback(activity);
    }

    @Override public void call(Boolean consentGiven) {
        if (consentGiven) {
            MoonshotApp.daggerComponent.provideActivityContextTracker().setContext(activity);
            e.a.a_2.b("Activity context provided for Apptentive");
        } else {
            e.a.a_2.b("Activity context not provided for Apptentive");
        }
    }
}
