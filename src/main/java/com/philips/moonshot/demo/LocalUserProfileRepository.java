/*
 * Serves one fixed in-memory profile built in the constructor. getProfile ignores both of its
 * arguments and emits that same instance on every call.
 */
package com.philips.moonshot.demo;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

public class LocalUserProfileRepository {

    DBUserProfile p = new DBUserProfile();

    public LocalUserProfileRepository() {
        p.setCountryISOCode("US");
        p.setLanguage("en");
        p.setId("asdasdasd");
        p.setFirstName("first");
        p.setLastName("last");
    }

    public rx.Observable<DBUserProfile> getProfile(String callerKey, boolean b) {
        return rx.Observable.just(p);
    }

}
