package com.philips.moonshot.settings;

import rx.functions.Func1;

/**
 * Maps the network flag to the ExpCoach flag that the fragment refreshes.
 */
final class BooleanMapper implements Func1<Boolean, Boolean> {
    private final SettingsFragment fragment;

    private BooleanMapper(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1<Boolean, Boolean> create(SettingsFragment fragment) {
        return new BooleanMapper(fragment);
    }

    @Override
    public Boolean call(Boolean tracking) {
        return SettingsFragment.refreshPartnerStatus(fragment, tracking);
    }
}
