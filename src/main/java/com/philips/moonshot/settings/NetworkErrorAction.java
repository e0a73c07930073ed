/*
 * Rx error callback that sends each Throwable, paired with the fragment captured at creation, to
 * SettingsFragment.onExpCoachStatusError; each create call returns a new instance.
 */
package com.philips.moonshot.settings;

import rx.functions.Action1;

final class NetworkErrorAction implements Action1<Throwable> {
    private final SettingsFragment fragment;

    private NetworkErrorAction(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Throwable> create(SettingsFragment fragment) {
        return new NetworkErrorAction(fragment);
    }

    @Override
    public void call(Throwable throwable) {
        SettingsFragment.onExpCoachStatusError(fragment, throwable);
    }
}
