package com.philips.moonshot.settings;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

import reactive.functions.ValueCallback;

/**
 * Receives the result of a profile update. The cast assumes the callback is only ever given a
 * DBUserProfile.
 */
final class ProfileActionListener implements ValueCallback {
    private final SettingsFragment fragment;

    private ProfileActionListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static ValueCallback create(SettingsFragment fragment) {
        return new ProfileActionListener(fragment);
    }

    @Override
    public void call(Object o) {
        SettingsFragment.onAnalyticsConsentSaved(fragment, (DBUserProfile) o);
    }
}
