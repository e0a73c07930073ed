package com.philips.moonshot.common.network.apierror;

/**
 * Simple singleton {@link APIErrorCause.ErrorMatcher} that always returns false when matching
 *
 */
final class NeverMatcher implements APIErrorCause.ErrorMatcher {

    private static final NeverMatcher INSTANCE = new NeverMatcher();

    private NeverMatcher() {
    }

    public static APIErrorCause.ErrorMatcher getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean matches(APIException errorResponse, int errorStatus) {
        return false;
    }

}
