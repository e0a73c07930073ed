/*
 * Logs any error from the paired-relations fetch under one fixed message, through a single shared
 * stateless instance; the value is cast to Throwable before logging.
 */
package com.philips.moonshot.pairing;

final class ErrorLoggingCallback implements rx.functions.Action1 {
    private static final ErrorLoggingCallback INSTANCE = new ErrorLoggingCallback();

    private ErrorLoggingCallback() {
    }

    public static rx.functions.Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object t) {
        timber.log.Timber.e((Throwable) t, "Failed getting remotely paired devices");
    }
}
