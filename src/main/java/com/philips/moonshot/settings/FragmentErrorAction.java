/*
 * Rx error callback that forwards each Throwable, together with the fragment given to create, to
 * SettingsFragment.onAnalyticsConsentError; each create call returns a new instance.
 */
package com.philips.moonshot.settings;

import rx.functions.Action1;

final class FragmentErrorAction implements Action1<Throwable> {
    private final SettingsFragment fragment;

    private FragmentErrorAction(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Throwable> create(SettingsFragment fragment) {
        return new FragmentErrorAction(fragment);
    }

    @Override
    public void call(Throwable throwable) {
        SettingsFragment.onAnalyticsConsentError(fragment, throwable);
    }
}
