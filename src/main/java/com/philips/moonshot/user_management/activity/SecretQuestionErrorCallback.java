package com.philips.moonshot.user_management.activity;

import rx.functions.Action1;

/**
 * Adapts an untyped Action1 into SecretQuestionInputActivity.onLoadError by casting each received
 * value to Throwable.
 */
final class SecretQuestionErrorCallback implements Action1 {
    private final SecretQuestionInputActivity activity;

    private SecretQuestionErrorCallback(SecretQuestionInputActivity secretquestioninputactivity) {
        activity = secretquestioninputactivity;
    }

    public static Action1 create(SecretQuestionInputActivity secretquestioninputactivity) {
        return new SecretQuestionErrorCallback(secretquestioninputactivity);
    }

    @Override
    public void call(Object obj) {
        // A value that is not a Throwable throws ClassCastException here and never reaches
        // onLoadError.
        SecretQuestionInputActivity.onLoadError(activity, (Throwable)obj);
    }
}
