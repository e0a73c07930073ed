/*
 * Callback for technical commands that reports either a result or an exception, with no cache
 * flag.
 */
package com.philips.moonshot.common.network;

public interface RequestCallback<RESULT> {
    void onFailure(Exception exception);
    void onSuccess(RESULT result);
}
