/*
 * Runnable that carries a callback and the SQLException from a failed query, so the runner can
 * post the error and have onError run on the handler's thread.
 */
package com.philips.moonshot.data_model.database;

import java.sql.SQLException;

final class ErrorCallbackRunnable implements Runnable {

    private final ResultCallback callback;
    private final SQLException error;

    private ErrorCallbackRunnable(ResultCallback callback, SQLException error) {
        this.callback = callback;
        this.error = error;
    }

    public static Runnable create(ResultCallback callback, SQLException error) {
        return new ErrorCallbackRunnable(callback, error);
    }

    @Override
    public void run() {
        callback.onError(error);
    }
}
