/*
 * Rx success callback that hands each emitted Boolean, along with the fragment captured at
 * creation, to SettingsFragment.onAnalyticsConsentLoaded; each create call returns a new instance.
 */
package com.philips.moonshot.settings;

import rx.functions.Action1;

final class BooleanResultAction implements Action1<Boolean> {
    private final SettingsFragment fragment;

    private BooleanResultAction(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Boolean> create(SettingsFragment fragment) {
        return new BooleanResultAction(fragment);
    }

    @Override
    public void call(Boolean success) {
        SettingsFragment.onAnalyticsConsentLoaded(fragment, success);
    }
}
