package com.philips.moonshot.common.network;

import timber.log.Timber;

/**
 * This interface is used to provide the callback for an API service call. The developer using the service implements this interface to get the callback methods invoked
 *
 * @param <RESULT> - Used to represent the type provided in onSuccess(result)
 */
public interface ApiCallback<RESULT> {

    ApiCallback NOOP_CALLBACK = new ApiCallback() {
        @Override
        public void onSuccess(Object result, boolean fromCache) {
            Timber.d("onAPICallSuccess called. Noop");
        }

        @Override
        public void onFailure(Exception e) {
            Timber.e(e, "onAPICallFailure called. Noop.");
        }
    };

    /**
     * This is the success callback for a network operation and if there was no exception when performing the operation.
     *
     * @param result the result of the operation
     * @param fromCache true if {@code result} was loaded from cache
     */
    void onSuccess(RESULT result, boolean fromCache);

    /**
     * Implement this method to handle failure scenarios for the performed operation
     */
    void onFailure(Exception e);
}
