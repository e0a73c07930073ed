/*
 * Stateless Rx error callback that passes any Throwable to the static
 * SettingsFragment.onAnalyticsConsentLoadError; it holds no fragment, so getInstance always
 * returns the same single instance.
 */
package com.philips.moonshot.settings;

import rx.functions.Action1;

final class DismissErrorAction implements Action1<Throwable> {
    private static final DismissErrorAction INSTANCE = new DismissErrorAction();

    private DismissErrorAction() {
    }

    public static Action1<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        SettingsFragment.onAnalyticsConsentLoadError(throwable);
    }
}
