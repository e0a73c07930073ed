/*
 * Shared stateless error callback for the timezone chain; it logs the throwable at debug level and
 * the chain ends there.
 */
package com.philips.moonshot.user_management.service;

import rx.functions.Action1;

import timber.log.Timber;

final class TimezoneErrorAction implements Action1<Throwable> {

    private static final TimezoneErrorAction instance = new TimezoneErrorAction();

    private TimezoneErrorAction() { }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    @Override public void call(Throwable throwable) {
        Timber.d(throwable, "Cannot change Timezone for user");
    }
}
