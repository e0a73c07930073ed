/*
 * Rx success callback that hands each emitted String, together with the fragment captured at
 * creation, to SettingsFragment.onMarketingOptInLoaded; each create call returns a new instance.
 */
package com.philips.moonshot.settings;

import rx.functions.Action1;

final class StringResultAction implements Action1<String> {
    private final SettingsFragment fragment;
    private StringResultAction(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<String> create(SettingsFragment fragment) {
        return new StringResultAction(fragment);
    }

    @Override
    public void call(String url) {
        SettingsFragment.onMarketingOptInLoaded(fragment, url);
    }
}
