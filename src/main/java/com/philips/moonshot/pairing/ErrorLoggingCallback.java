package com.philips.moonshot.pairing;

/**
 * One stateless shared instance. It expects a Throwable and logs it as a failed remote fetch.
 */
final class ErrorLoggingCallback implements d.c.b_2 {
    private static final ErrorLoggingCallback INSTANCE = new ErrorLoggingCallback();

    private ErrorLoggingCallback() {
    }

    public static d.c.b_2 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object t) {
        e.a.a_2.b((Throwable) t, "Failed getting remotely paired devices");
    }
}
