package com.philips.moonshot.common.version_check;

/**
 * Stateless shared instance. A failed version request is only logged and shows no dialog.
 */
final class ErrorAction implements d.c.b_2 {

    private static final ErrorAction INSTANCE = new ErrorAction();

    private ErrorAction() {
    }

    public static d.c.b_2 create() {
        return INSTANCE;
    }

    @Override public void call(final Object value) {
        e.a.a_2.b((Throwable) value, "error from app version api");
    }
}
