/*
 * Bridges the API error callback to the fragment. Each APIException passed to handle goes,
 * together with the stored fragment, to NewsfeedFragment.onFailure.
 */
package com.philips.moonshot.newsfeed.ui;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

final class NetworkResultListener implements APIExceptionHandler {
    private final NewsfeedFragment fragment;

    private NetworkResultListener(NewsfeedFragment fragment) {
        this.fragment = fragment;
    }

    public static APIExceptionHandler create(NewsfeedFragment fragment) {
        return new NetworkResultListener(fragment);
    }

    @Override
    public void handle(APIException error) {
        NewsfeedFragment.onFailure(fragment, error);
    }
}
