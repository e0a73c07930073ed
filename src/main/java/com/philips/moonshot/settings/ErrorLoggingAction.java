/*
 * Rx error callback bound to one SettingsFragment at creation; each Throwable it receives is
 * passed, with that fragment, to SettingsFragment.onMarketingOptInError.
 */
package com.philips.moonshot.settings;

import rx.functions.Action1;

final class ErrorLoggingAction implements Action1<Throwable> {
    private final SettingsFragment fragment;

    private ErrorLoggingAction(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Throwable> create(SettingsFragment fragment) {
        return new ErrorLoggingAction(fragment);
    }

    @Override
    public void call(Throwable throwable) {
        SettingsFragment.onMarketingOptInError(fragment, throwable);
    }
}
