package com.philips.moonshot.partner.activity;

import android.content.DialogInterface;

/**
 * Closes ExpCoachConsentActivity when the dialog button is pressed.
 */
final class ExpCoachConsentActivityDialogClickListener implements DialogInterface.OnClickListener {
  private final ExpCoachConsentActivity activity;

  private ExpCoachConsentActivityDialogClickListener(ExpCoachConsentActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(ExpCoachConsentActivity activity) {
    return new ExpCoachConsentActivityDialogClickListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.finish();
  }
}
