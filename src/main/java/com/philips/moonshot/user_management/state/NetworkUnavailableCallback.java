/*
 * Adapts a ResetPasswordState to APIExceptionHandler, so that the error rule for an unavailable
 * network calls the state's onNetworkUnavailable with the APIException it receives. Instances come
 * only from forState, because the constructor is private.
 */
package com.philips.moonshot.user_management.state;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

final class NetworkUnavailableCallback implements APIExceptionHandler {
    private final ResetPasswordState state;

    private NetworkUnavailableCallback(ResetPasswordState state) {
        this.state = state;
    }

    public static APIExceptionHandler forState(ResetPasswordState state) {
        return new NetworkUnavailableCallback(state);
    }

    @Override
    public void handle(APIException error) {
        state.onNetworkUnavailable(error);
    }
}
