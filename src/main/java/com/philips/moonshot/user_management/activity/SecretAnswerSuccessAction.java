/*
 * Serves as an RxJava success Action1 for ForgotPasswordSecretAnswerActivity. Each call hands the
 * response, with the bound activity, to onQuestionsLoaded.
 */
package com.philips.moonshot.user_management.activity;

import rx.functions.Action1;

final class SecretAnswerSuccessAction implements Action1{

  private final ForgotPasswordSecretAnswerActivity activity;

  private SecretAnswerSuccessAction(
      ForgotPasswordSecretAnswerActivity activity
  ){
    this.activity = activity;
  }

  public static Action1 create(
      ForgotPasswordSecretAnswerActivity activity
  ) {
    return new SecretAnswerSuccessAction(activity);
  }
  
  @Override public void call(
      Object response
  ) {
    // A response of any other type than QuestionsResponse fails here with ClassCastException
    // before onQuestionsLoaded runs.
    ForgotPasswordSecretAnswerActivity.onQuestionsLoaded(activity, (com.philips.moonshot.user_management.model.QuestionsResponse) response);
  }
}
