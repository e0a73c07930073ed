package com.philips.moonshot.user_management.activity;

import android.content.DialogInterface;

/**
 * Sends the dialog and the clicked button index to VerifySMSActivity.onVerificationErrorDismissed for the held
 * activity.
 */
final class VerifySMSPositiveClickListener implements DialogInterface.OnClickListener {
  private final VerifySMSActivity activity;

  private VerifySMSPositiveClickListener(VerifySMSActivity activity) { 
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(VerifySMSActivity activity) { 
    return new VerifySMSPositiveClickListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    VerifySMSActivity.onVerificationErrorDismissed(activity, dialog, which);
  }
}
