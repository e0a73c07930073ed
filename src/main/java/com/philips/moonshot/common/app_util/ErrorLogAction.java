package com.philips.moonshot.common.app_util;

/**
 * Shared stateless error handler for the consent lookup. It only logs, so a failure leaves the
 * Apptentive context unset.
 */
final class ErrorLogAction implements d.c.b_2<Throwable> {
    private static final ErrorLogAction instance = new ErrorLogAction();

    public static d.c.b_2<Throwable> getInstance() {
        return instance;
    }

    private ErrorLogAction() {
    }

    @Override public void call(Throwable throwable) {
        e.a.a_2.b(throwable, "error loading consent from profile");
    }
}
