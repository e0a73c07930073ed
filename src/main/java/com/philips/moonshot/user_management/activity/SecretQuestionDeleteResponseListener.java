package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

/**
 * Routes each APIException it is handed to SecretQuestionInputActivity.onDeleteResponse, together
 * with the activity captured at creation.
 */
final class SecretQuestionDeleteResponseListener implements APIExceptionHandler {
    private final SecretQuestionInputActivity activity;

    private SecretQuestionDeleteResponseListener(SecretQuestionInputActivity secretquestioninputactivity) {
        activity = secretquestioninputactivity;
    }

    /**
     * Each call builds a new listener. Two listeners made for one activity both forward to the
     * same static method with that same activity.
     */
    public static APIExceptionHandler create(SecretQuestionInputActivity secretquestioninputactivity) {
        return new SecretQuestionDeleteResponseListener(secretquestioninputactivity);
    }

    @Override
    public void handle(APIException apiexception) {
        SecretQuestionInputActivity.onDeleteResponse(activity, apiexception);
    }
}
