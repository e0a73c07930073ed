package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.user_management.model.StaticQuestionsResponse;

import rx.functions.Action1;

/**
 * Adapts an untyped Action1 into SecretQuestionInputActivity.onQuestionsLoaded, casting each
 * received value to StaticQuestionsResponse.
 */
final class SecretQuestionLoadedCallback implements Action1 {
    private final SecretQuestionInputActivity activity;

    private SecretQuestionLoadedCallback(SecretQuestionInputActivity secretquestioninputactivity) {
        activity = secretquestioninputactivity;
    }

    public static Action1 create(SecretQuestionInputActivity secretquestioninputactivity) {
        return new SecretQuestionLoadedCallback(secretquestioninputactivity);
    }

    @Override
    public void call(Object obj) {
        // A value of any other type throws ClassCastException here; a null passes the cast
        // unchanged.
        SecretQuestionInputActivity.onQuestionsLoaded(activity, (StaticQuestionsResponse)obj);
    }
}
