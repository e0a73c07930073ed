/*
 * Delivers each APIException handed to it to SecretQuestionInputActivity.onUpdateResponse, along
 * with the activity captured at creation.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

final class SecretQuestionUpdateResponseListener implements APIExceptionHandler {
    private final SecretQuestionInputActivity activity;

    private SecretQuestionUpdateResponseListener(SecretQuestionInputActivity secretquestioninputactivity) {
        activity = secretquestioninputactivity;
    }

    /**
     * Makes a fresh listener on every call. The only state it carries is the activity, which
     * cannot be reassigned.
     */
    public static APIExceptionHandler create(SecretQuestionInputActivity secretquestioninputactivity) {
        return new SecretQuestionUpdateResponseListener(secretquestioninputactivity);
    }

    @Override
    public void handle(APIException apiexception) {
        SecretQuestionInputActivity.onUpdateResponse(activity, apiexception);
    }
}
