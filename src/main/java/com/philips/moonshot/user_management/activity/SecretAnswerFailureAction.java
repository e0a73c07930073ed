/*
 * Serves as an RxJava error Action1 for ForgotPasswordSecretAnswerActivity, forwarding each error
 * to onRequestFailed with the bound activity.
 */
package com.philips.moonshot.user_management.activity;

import rx.functions.Action1;

final class SecretAnswerFailureAction implements Action1{

  private final ForgotPasswordSecretAnswerActivity activity;

  private SecretAnswerFailureAction(
      ForgotPasswordSecretAnswerActivity activity
  ){
    this.activity = activity;
  }

  public static Action1 create(
      ForgotPasswordSecretAnswerActivity activity
  ) {
    return new SecretAnswerFailureAction(activity);
  }
  
  @Override public void call(
      Object error
  ) {
    // Action1 is raw, so this cast is where a non-Throwable error fails with ClassCastException.
    ForgotPasswordSecretAnswerActivity.onRequestFailed(activity, (java.lang.Throwable) error);
  }
}
