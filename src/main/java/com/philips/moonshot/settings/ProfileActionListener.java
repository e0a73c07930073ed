/*
 * Adapts an RxJava Action1 callback to SettingsFragment.onAnalyticsConsentSaved. It holds the
 * fragment and casts each item to DBUserProfile, so an item of any other type throws
 * ClassCastException.
 */
package com.philips.moonshot.settings;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

import rx.functions.Action1;

final class ProfileActionListener implements Action1 {
    private final SettingsFragment fragment;

    private ProfileActionListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(SettingsFragment fragment) {
        return new ProfileActionListener(fragment);
    }

    @Override
    public void call(Object o) {
        SettingsFragment.onAnalyticsConsentSaved(fragment, (DBUserProfile) o);
    }
}
