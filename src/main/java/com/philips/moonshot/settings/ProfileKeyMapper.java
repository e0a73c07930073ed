package com.philips.moonshot.settings;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

import rx.functions.Func1;

/**
 * Maps a profile to its key; the user id is fixed at creation, so one mapper serves one user.
 */
final class ProfileKeyMapper implements Func1<DBUserProfile, String> {
    private final String userId;

    private ProfileKeyMapper(String userId) {
        this.userId = userId;
    }

    public static Func1<DBUserProfile, String> create(String userId) {
        return new ProfileKeyMapper(userId);
    }

    @Override
    public String call(DBUserProfile dbUserProfile) {
        return SettingsFragment.buildProfileKey(userId, dbUserProfile);
    }
}
