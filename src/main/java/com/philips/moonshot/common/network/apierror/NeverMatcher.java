package com.philips.moonshot.common.network.apierror;

/**
 * Simple singleton {@link APIErrorCause.ErrorMatcher2} that always returns false when matching
 *
 */
final class NeverMatcher implements APIErrorCause.ErrorMatcher2 {

    private static final NeverMatcher INSTANCE = new NeverMatcher();

    private NeverMatcher() {
    }

    public static APIErrorCause.ErrorMatcher2 getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean matches(APIException errorResponse, int errorStatus) {
        return false;
    }

}
