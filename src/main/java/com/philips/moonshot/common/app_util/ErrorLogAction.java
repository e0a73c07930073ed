/*
 * Shared error handler for the consent lookup in ActivityLifecycleTracker that logs the throwable;
 * it holds no state, so one instance serves every subscription.
 */
package com.philips.moonshot.common.app_util;

final class ErrorLogAction implements rx.functions.Action1<Throwable> {
    private static final ErrorLogAction instance = new ErrorLogAction();

    public static rx.functions.Action1<Throwable> getInstance() {
        return instance;
    }

    private ErrorLogAction() {
    }

    @Override public void call(Throwable throwable) {
        timber.log.Timber.e(throwable, "error loading consent from profile");
    }
}
