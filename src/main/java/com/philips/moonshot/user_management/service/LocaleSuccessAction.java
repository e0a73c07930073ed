/*
 * Final callback of the locale chain: it logs success and calls postRefresh, which hands the bus
 * post to the main thread.
 */
package com.philips.moonshot.user_management.service;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

import rx.functions.Action1;

import timber.log.Timber;

final class LocaleSuccessAction implements Action1<DBUserProfile> {

    private final LocaleChangeService service;

    private LocaleSuccessAction(LocaleChangeService service) {
        this.service = service;
    }

    public static Action1<DBUserProfile> create(LocaleChangeService service) {
        return new LocaleSuccessAction(service);
    }

    @Override public void call(DBUserProfile userProfile) {
        Timber.d("Locale information changed");
        // Runs on whatever thread the chain emits on; postRefresh moves the event to the main
        // thread.
        service.postRefresh();
    }
}
