/*
 * Passes every APIException received in handle to SecretQuestionInputActivity.onSubmitResponse,
 * together with the activity captured when the listener was made.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

final class SecretQuestionSubmitResponseListener implements APIExceptionHandler {
    private final SecretQuestionInputActivity activity;

    private SecretQuestionSubmitResponseListener(SecretQuestionInputActivity secretquestioninputactivity) {
        activity = secretquestioninputactivity;
    }

    /**
     * The activity reference is final, so a listener always reports to the activity it was created
     * for.
     */
    public static APIExceptionHandler create(SecretQuestionInputActivity secretquestioninputactivity) {
        return new SecretQuestionSubmitResponseListener(secretquestioninputactivity);
    }

    @Override
    public void handle(APIException apiexception) {
        SecretQuestionInputActivity.onSubmitResponse(activity, apiexception);
    }
}
