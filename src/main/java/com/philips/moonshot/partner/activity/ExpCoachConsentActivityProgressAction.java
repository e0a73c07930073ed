package com.philips.moonshot.partner.activity;

import android.app.ProgressDialog;
import rx.functions.Action1;

/**
 * A raw Action1 that clears the pending consent, dismisses each emitted ProgressDialog and closes
 * the screen.
 */
final class ExpCoachConsentActivityProgressAction implements Action1 {
  private final ExpCoachConsentActivity activity;

  private ExpCoachConsentActivityProgressAction(ExpCoachConsentActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ExpCoachConsentActivity activity) {
    return new ExpCoachConsentActivityProgressAction(activity);
  }

  @Override
  public void call(Object progressDialog) {
    // Any other emitted type throws ClassCastException.
    activity.partnerModel.setExpCoachPopConsent(false);
    ((ProgressDialog) progressDialog).dismiss();
    activity.finish();
  }
}
