/*
 * Shared stateless final callback of the timezone chain; it only logs, since the refresh was
 * already posted by RefreshCaller.
 */
package com.philips.moonshot.user_management.service;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

import rx.functions.Action1;

import timber.log.Timber;

final class TimezoneSuccessAction implements Action1<DBUserProfile> {

    private static final TimezoneSuccessAction instance = new TimezoneSuccessAction();

    private TimezoneSuccessAction() { }

    public static Action1<DBUserProfile> getInstance() {
        return instance;
    }

    @Override public void call(DBUserProfile userProfile) {
        Timber.d("Timezone changed successfully");
    }
}
