/*
 * Forwards each APIException to SecretQuestionInputActivity.onFailure together with the activity
 * and a separate Exception, both captured at creation.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

final class SecretQuestionFailureListener implements APIExceptionHandler {
    private final SecretQuestionInputActivity activity;
    private final Exception exception;

    private SecretQuestionFailureListener(SecretQuestionInputActivity secretquestioninputactivity, Exception exception) {
        activity = secretquestioninputactivity;
        this.exception = exception;
    }

    public static APIExceptionHandler create(SecretQuestionInputActivity secretquestioninputactivity, Exception exception) {
        return new SecretQuestionFailureListener(secretquestioninputactivity, exception);
    }

    @Override
    public void handle(APIException apiexception) {
        // The argument order is the activity, then the captured exception, then the APIException
        // given to handle. The two exceptions are separate values and are not combined here.
        SecretQuestionInputActivity.onFailure(activity, exception, apiexception);
    }
}
