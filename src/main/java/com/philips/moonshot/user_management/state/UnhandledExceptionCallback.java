/*
 * Connects the catch-all error rule to ResetPasswordState.onUnhandledException. It carries the
 * exception that caused the failure, captured in forState, together with the APIException the
 * error handler supplies.
 */
package com.philips.moonshot.user_management.state;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

final class UnhandledExceptionCallback implements APIExceptionHandler {
    private final ResetPasswordState state;
    private final Exception error;

    private UnhandledExceptionCallback(ResetPasswordState state, Exception error) {
        this.state = state;
        this.error = error;
    }

    public static APIExceptionHandler forState(ResetPasswordState state, Exception error) {
        return new UnhandledExceptionCallback(state, error);
    }

    @Override
    public void handle(APIException error) {
        // this.error is the failure captured at creation; the parameter of the same name is the
        // handler's APIException. Both are passed on in that order.
        state.onUnhandledException(this.error, error);
    }
}
