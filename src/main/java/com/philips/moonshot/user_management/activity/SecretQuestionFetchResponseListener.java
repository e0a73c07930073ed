/*
 * Hands every APIException passed to handle on to SecretQuestionInputActivity.onFetchResponse,
 * along with the activity fixed at creation.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

final class SecretQuestionFetchResponseListener implements APIExceptionHandler {
    private final SecretQuestionInputActivity activity;

    private SecretQuestionFetchResponseListener(SecretQuestionInputActivity secretquestioninputactivity) {
        activity = secretquestioninputactivity;
    }

    /**
     * Returns the interface type. The listener keeps no state beyond the activity, so one instance
     * can be used for repeated calls.
     */
    public static APIExceptionHandler create(SecretQuestionInputActivity secretquestioninputactivity) {
        return new SecretQuestionFetchResponseListener(secretquestioninputactivity);
    }

    @Override
    public void handle(APIException apiexception) {
        SecretQuestionInputActivity.onFetchResponse(activity, apiexception);
    }
}
