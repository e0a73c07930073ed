/*
 * Receives the outcome of a database request: the typed result on success, or the SQLException on
 * failure.
 */
package com.philips.moonshot.data_model.database;

import java.sql.SQLException;

public interface ResultCallback<T> {
    void onSuccess(T response);
    void onError(SQLException e);
}
