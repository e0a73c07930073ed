/*
 * Returns one fixed in-memory profile built in the constructor. Both lookup methods ignore their
 * arguments and emit that same instance.
 */
package com.philips.moonshot.demo;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

public class UserProfileRepository {

    /**
     * One profile per repository instance. Every Observable returned by this class emits this same
     * object.
     */
    DBUserProfile p = new DBUserProfile();

    public UserProfileRepository() {
        p.setCountryISOCode("US");
        p.setLanguage("en");
        p.setId("asdasdasd");
        p.setFirstName("first");
        p.setLastName("last");
    }

    /**
     * Emits the profile and completes, whatever callerKey and flag are passed in.
     */
    public rx.Observable<DBUserProfile> getProfile(String callerKey, boolean b) {
        return rx.Observable.just(p);
    }

    public rx.Observable<DBUserProfile> getProfileWithUpdate(String callerKey, rx.functions.Func1<DBUserProfile, DBUserProfile> update) {
        return rx.Observable.just(p);
    }
}
