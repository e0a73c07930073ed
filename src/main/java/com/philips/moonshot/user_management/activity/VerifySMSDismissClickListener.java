package com.philips.moonshot.user_management.activity;

import android.content.DialogInterface;

/**
 * Forwards the dialog and the clicked button index to VerifySMSActivity.onVerificationSuccessDismissed for the
 * held activity.
 */
final class VerifySMSDismissClickListener implements DialogInterface.OnClickListener {
  private final VerifySMSActivity activity;

  private VerifySMSDismissClickListener(VerifySMSActivity activity) { 
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(VerifySMSActivity activity) { 
    return new VerifySMSDismissClickListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    VerifySMSActivity.onVerificationSuccessDismissed(activity, dialog, which);
  }
}
