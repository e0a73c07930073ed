package com.philips.moonshot.settings;

import rx.functions.Func1;

/**
 * Maps a tracking flag to the key the fragment builds for it.
 */
final class BooleanMapper implements Func1<Boolean, String> {
    private final SettingsFragment fragment;

    private BooleanMapper(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1<Boolean, String> create(SettingsFragment fragment) {
        return new BooleanMapper(fragment);
    }

    @Override
    public String call(Boolean tracking) {
        return fragment.buildTrackingKey(tracking);
    }
}
