package com.philips.moonshot.common.network.apierror;

/**
 * Pair of an {@link APIErrorCause} and an {@link APIExceptionHandler}. Used to handle a specific API error
 * by passing an array of these objects along with the intercepted API error to
 * {@link APIErrorMapper#handle(Throwable, ErrorHandlerRule...)}.
 *
 */
public class ErrorHandlerRule {

    private final APIErrorCause cause;

    private final APIExceptionHandler handler;

    public ErrorHandlerRule(APIErrorCause APIErrorCause, APIExceptionHandler handler) {
        this.cause = APIErrorCause;
        this.handler = handler;
    }

    public boolean matchesCause(APIErrorCause APIErrorCause) {
        return cause == APIErrorCause;
    }

    /**
     * Not null-checked; dispatch calls it directly.
     */
    public APIExceptionHandler getHandler() {
        return handler;
    }

}
