/*
 * Flat-maps a profile into the repository's update observable for the session's user. It applies a
 * UserProfileUpdater that holds the profile read before the timezone update.
 */
package com.philips.moonshot.user_management.service;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

import rx.Observable;
import rx.functions.Func1;

final class ProfileFetcher implements Func1<DBUserProfile, Observable<DBUserProfile>> {

    private final LocaleChangeService service;

    private ProfileFetcher(LocaleChangeService service) {
        this.service = service;
    }

    public static Func1<DBUserProfile, Observable<DBUserProfile>> create(LocaleChangeService service) {
        return new ProfileFetcher(service);
    }

    @Override public Observable<DBUserProfile> call(DBUserProfile profile) {
        // The profile captured here, not the one updateProfile supplies, decides whether the
        // timezone is changed.
        return service.userManager.updateProfile(service.session.getUserId(), UserProfileUpdater.create(service, profile));
    }
}
