/*
 * Runnable that carries a callback and a query result, so the runner can post it and have
 * onSuccess run on the handler's thread. The result is passed untyped and not checked.
 */
package com.philips.moonshot.data_model.database;

final class SuccessCallbackRunnable implements Runnable {

    private final ResultCallback callback;
    private final Object result;

    private SuccessCallbackRunnable(ResultCallback callback, Object result) {
        this.callback = callback;
        this.result = result;
    }

    public static Runnable create(ResultCallback callback, Object result) {
        return new SuccessCallbackRunnable(callback, result);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        callback.onSuccess(result);
    }
}
