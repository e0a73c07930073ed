/*
 * Flat-maps a locally read profile into the repository's update observable for the session's user,
 * with LocaleUpdater as the change to apply.
 */
package com.philips.moonshot.user_management.service;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

import rx.Observable;
import rx.functions.Func1;

final class LocaleFetcher implements Func1<DBUserProfile, Observable<DBUserProfile>> {

    private final LocaleChangeService service;

    private LocaleFetcher(LocaleChangeService service) {
        this.service = service;
    }

    public static Func1<DBUserProfile, Observable<DBUserProfile>> create(LocaleChangeService service) {
        return new LocaleFetcher(service);
    }

    /**
     * The incoming profile is not read; the update is keyed by the session's user id alone.
     */
    @Override public Observable<DBUserProfile> call(DBUserProfile profile) {
        return service.userManager.updateProfile(service.session.getUserId(), LocaleUpdater.create(service));
    }
}
