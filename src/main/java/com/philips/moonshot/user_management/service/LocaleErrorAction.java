/*
 * Shared stateless error callback for the locale chain: it logs the throwable at debug level, so a
 * failed locale update ends there with no retry.
 */
package com.philips.moonshot.user_management.service;

import rx.functions.Action1;

import timber.log.Timber;

final class LocaleErrorAction implements Action1<Throwable> {

    private static final LocaleErrorAction instance = new LocaleErrorAction();

    private LocaleErrorAction() { }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    @Override public void call(Throwable throwable) {
        Timber.d(throwable, "Cannot change locale for user");
    }
}
