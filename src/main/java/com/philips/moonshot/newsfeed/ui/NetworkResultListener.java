package com.philips.moonshot.newsfeed.ui;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

/**
 * Shows the communication-error toast for every API error.
 */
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
        android.widget.Toast.makeText(fragment.getActivity().getApplicationContext(), com.philips.moonshot.R.string.technical_errors_error_communicating_text, android.widget.Toast.LENGTH_SHORT).show();
    }
}
