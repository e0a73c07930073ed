/*
 * Rx mapping step that holds a Boolean fixed at creation. Each DBUserProfile passing through is
 * handed, with that flag, to SettingsFragment.applyAnalyticsConsent, and whatever that returns is
 * emitted downstream.
 */
package com.philips.moonshot.settings;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

import rx.functions.Func1;

final class ProfileFlagMapper implements Func1<DBUserProfile, DBUserProfile> {
    private final Boolean flag;

    private ProfileFlagMapper(Boolean flag) {
        this.flag = flag;
    }

    public static Func1<DBUserProfile, DBUserProfile> create(Boolean flag) {
        return new ProfileFlagMapper(flag);
    }

    @Override
    public DBUserProfile call(DBUserProfile dbUserProfile) {
        return SettingsFragment.applyAnalyticsConsent(flag, dbUserProfile);
    }

}
