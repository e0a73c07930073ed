/*
 * Error handler for the version request. It logs the failure and shows nothing to the user. The
 * value must be a Throwable, or the cast fails.
 */
package com.philips.moonshot.common.version_check;

final class ErrorAction implements rx.functions.Action1 {

    private static final ErrorAction INSTANCE = new ErrorAction();

    private ErrorAction() {
    }

    public static rx.functions.Action1 create() {
        return INSTANCE;
    }

    @Override public void call(final Object value) {
        timber.log.Timber.e((Throwable) value, "error from app version api");
    }
}
