/*
 * Sends each APIException given to handle to SecretQuestionInputActivity.onSaveResponse, paired
 * with the activity stored at creation.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

final class SecretQuestionSaveResponseListener implements APIExceptionHandler {
    private final SecretQuestionInputActivity activity;

    private SecretQuestionSaveResponseListener(SecretQuestionInputActivity secretquestioninputactivity) {
        activity = secretquestioninputactivity;
    }

    /**
     * Each call returns a new listener bound to the given activity. The listener never changes
     * that binding afterwards.
     */
    public static APIExceptionHandler create(SecretQuestionInputActivity secretquestioninputactivity) {
        return new SecretQuestionSaveResponseListener(secretquestioninputactivity);
    }

    @Override
    public void handle(APIException apiexception) {
        SecretQuestionInputActivity.onSaveResponse(activity, apiexception);
    }
}
