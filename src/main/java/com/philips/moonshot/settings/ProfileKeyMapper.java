package com.philips.moonshot.settings;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

import rx.functions.Func1;

/**
 * Sets the marketing opt-in value, fixed at creation, on the profile and returns it.
 */
final class ProfileKeyMapper implements Func1<DBUserProfile, DBUserProfile> {
    private final String userId;

    private ProfileKeyMapper(String userId) {
        this.userId = userId;
    }

    public static Func1<DBUserProfile, DBUserProfile> create(String userId) {
        return new ProfileKeyMapper(userId);
    }

    @Override
    public DBUserProfile call(DBUserProfile dbUserProfile) {
        return SettingsFragment.applyMarketingOptIn(userId, dbUserProfile);
    }
}
