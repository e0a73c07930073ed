package com.philips.moonshot.demo;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

public class UserProfileRepository {

    DBUserProfile p = new DBUserProfile();

    /**
     * Every instance holds the same fixed profile values.
     */
    public UserProfileRepository() {
        p.setCountryISOCode("US");
        p.setLanguage("en");
        p.setId("asdasdasd");
        p.setFirstName("first");
        p.setLastName("last");
    }

    public d.a_2<DBUserProfile> getProfile(String callerKey, boolean b) {
        return d.a_2.b(p);
    }

    /**
     * The update function is never applied, and the unchanged p is passed on.
     */
    public d.a_2<DBUserProfile> getProfileWithUpdate(String callerKey, d.c.e_2<DBUserProfile, DBUserProfile> update) {
        return d.a_2.b(p);
    }
}
