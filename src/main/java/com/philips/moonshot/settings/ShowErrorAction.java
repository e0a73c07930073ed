/*
 * Stateless Rx error callback that sends every Throwable to the static
 * SettingsFragment.onMarketingOptInLoadError; getInstance always returns the same single instance.
 */
package com.philips.moonshot.settings;

import rx.functions.Action1;

final class ShowErrorAction implements Action1<Throwable> {
    private static final ShowErrorAction INSTANCE = new ShowErrorAction();

    private ShowErrorAction() {
    }

    public static Action1<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        SettingsFragment.onMarketingOptInLoadError(throwable);
    }
}
