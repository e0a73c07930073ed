/*
 * Adapts ExpCoachConsentActivity$2 to Android's DialogInterface.OnClickListener by forwarding
 * every click to its onDialogClick.
 */
package com.philips.moonshot.partner.activity;

import android.content.DialogInterface;

final class ExpCoachConsentActivityDialogClickListener implements DialogInterface.OnClickListener {
  private final ExpCoachConsentActivity$2 activity;

  private ExpCoachConsentActivityDialogClickListener(ExpCoachConsentActivity$2 activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(ExpCoachConsentActivity$2 activity) {
    return new ExpCoachConsentActivityDialogClickListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // There is no filtering here. The dialog and the which button or item code reach onDialogClick
    // exactly as the platform delivered them.
    activity.onDialogClick(dialog, which);
  }
}
