/*
 * Handles an error from an RxJava stream for ForgotPasswordPhoneActivity: it logs the error's
 * message and passes the Throwable on to showError.
 */
package com.philips.moonshot.user_management.activity;

import rx.functions.Action1;

final class ForgotPasswordPhoneErrorCallback implements Action1 {
  private final ForgotPasswordPhoneActivity activity;

  private ForgotPasswordPhoneErrorCallback(ForgotPasswordPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Object arg) {
    // With a raw Action1, a non-Throwable argument throws ClassCastException here, and a null one
    // fails at getMessage().
    Throwable error = (Throwable) arg;
    timber.log.Timber.e(error.getMessage());
    activity.showError(error);
  }

  public static Action1 create(ForgotPasswordPhoneActivity activity) {
    return new ForgotPasswordPhoneErrorCallback(activity);
  }
}
