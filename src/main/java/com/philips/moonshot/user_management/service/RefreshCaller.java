/*
 * Side-effect step of the timezone chain: for each emitted profile it calls postRefresh and leaves
 * the profile itself untouched for the subscriber.
 */
package com.philips.moonshot.user_management.service;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

import rx.functions.Action1;

final class RefreshCaller implements Action1<DBUserProfile> {

    private final LocaleChangeService service;

    private RefreshCaller(LocaleChangeService service) {
        this.service = service;
    }

    public static Action1<DBUserProfile> create(LocaleChangeService service) {
        return new RefreshCaller(service);
    }

    @Override public void call(DBUserProfile userProfile) {
        service.postRefresh();
    }
}
