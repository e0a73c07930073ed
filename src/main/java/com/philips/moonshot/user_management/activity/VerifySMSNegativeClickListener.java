package com.philips.moonshot.user_management.activity;

import android.content.DialogInterface;

/**
 * Passes the dialog and the clicked button index on to VerifySMSActivity.onCancelConfirmed for the
 * held activity.
 */
final class VerifySMSNegativeClickListener implements DialogInterface.OnClickListener {
  private final VerifySMSActivity activity;

  private VerifySMSNegativeClickListener(VerifySMSActivity activity) { 
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(VerifySMSActivity activity) { 
    return new VerifySMSNegativeClickListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    VerifySMSActivity.onCancelConfirmed(activity, dialog, which);
  }
}
