/*
 * Rx success callback that passes each emitted DBUserProfile, with the fragment captured at
 * creation, to SettingsFragment.onMarketingOptInSaved; each create call returns a new instance
 * bound to that fragment.
 */
package com.philips.moonshot.settings;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

import rx.functions.Action1;

final class ProfileLoadAction implements Action1<DBUserProfile> {
    private final SettingsFragment fragment;

    private ProfileLoadAction(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<DBUserProfile> create(SettingsFragment fragment) {
        return new ProfileLoadAction(fragment);
    }

    @Override
    public void call(DBUserProfile dbUserProfile) {
        SettingsFragment.onMarketingOptInSaved(fragment, dbUserProfile);
    }
}
