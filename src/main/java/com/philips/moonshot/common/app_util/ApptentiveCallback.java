/*
 * Receives the consent value read from the user profile when an activity starts and, only when it
 * is true, stores that activity in the shared context tracker that AnalyticsTracker uses for
 * Apptentive engagement; otherwise it only logs.
 */
package com.philips.moonshot.common.app_util;

import android.app.Activity;

import com.philips.moonshot.MoonshotApp;

final class ApptentiveCallback implements rx.functions.Action1<Boolean> {

    private final Activity activity;

    private ApptentiveCallback(Activity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1<Boolean> create(Activity activity) {
        return new ApptentiveCallback(activity);
    }

    @Override public void call(Boolean consentGiven) {
        if (consentGiven) {
            MoonshotApp.daggerComponent.provideActivityContextTracker().setContext(activity);
            timber.log.Timber.d("Activity context provided for Apptentive");
        } else {
            timber.log.Timber.d("Activity context not provided for Apptentive");
        }
    }
}
