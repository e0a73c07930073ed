/*
 * Wraps ExpCoachConsentActivity$2 as an untyped RxJava Action1 that hands each emitted value to
 * showProgress.
 */
package com.philips.moonshot.partner.activity;

import android.app.ProgressDialog;
import rx.functions.Action1;

final class ExpCoachConsentActivityProgressAction implements Action1 {
  private final ExpCoachConsentActivity$2 activity;

  private ExpCoachConsentActivityProgressAction(ExpCoachConsentActivity$2 activity) {
    this.activity = activity;
  }

  public static Action1 create(ExpCoachConsentActivity$2 activity) {
    return new ExpCoachConsentActivityProgressAction(activity);
  }

  @Override
  public void call(Object progressDialog) {
    // The value is cast to Android's ProgressDialog. Any other non-null type throws
    // ClassCastException before showProgress is reached.
    activity.showProgress((ProgressDialog) progressDialog);
  }
}
