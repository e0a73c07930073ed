/*
 * Provides a click listener that forwards every dialog click to
 * VerifySMSActivity.onCancelDismissed, which receives no activity.
 */
package com.philips.moonshot.user_management.activity;

import android.content.DialogInterface;

final class VerifySMSNoOpClickListener implements DialogInterface.OnClickListener {
  /**
   * Holds no state, so one instance made at class load is returned by every create call.
   */
  private static final VerifySMSNoOpClickListener INSTANCE = new VerifySMSNoOpClickListener();

  private VerifySMSNoOpClickListener() { 
  }

  public static DialogInterface.OnClickListener create() { 
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    VerifySMSActivity.onCancelDismissed(dialog, which);
  }
}
