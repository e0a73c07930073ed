package com.philips.moonshot.common.network.apierror;

/**
 * Simple one on one {@link APIErrorCause.ErrorMatcher} that matches API error pairs matching specific status and error codes.
 *
 *
 */
final class StatusCodeMatcher implements APIErrorCause.ErrorMatcher {

    private final int statusCode;
    private final String errorCode;

    private StatusCodeMatcher(int statusCode, String errorCode) {
        this.statusCode = statusCode;
        this.errorCode = errorCode;
    }

    public static APIErrorCause.ErrorMatcher create(int statusCode, String errorCode) {
        return new StatusCodeMatcher(statusCode, errorCode);
    }

    @Override
    public boolean matches(APIException errorResponse, int errorStatus) {
        // A response with a null errorCode never matches, because equals(null) is false.
        return (statusCode == errorStatus) && (errorCode.equals(errorResponse.errorCode));
    }

}
