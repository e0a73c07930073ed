/*
 * Dialog click listener bound to a HelpAndFaqActivity: every click, whichever button, is passed
 * with its dialog and button index to onMuseRetryWhenDisconnectClick. It differs from
 * HelpAndFaqDialogListener only in the method it calls.
 */
package com.philips.moonshot.new_pairing.ui;

import android.content.DialogInterface;

final class HelpAndFaqSecondDialogListener implements DialogInterface.OnClickListener {
  private final HelpAndFaqActivity activity;

  private HelpAndFaqSecondDialogListener(HelpAndFaqActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(HelpAndFaqActivity activity) {
    return new HelpAndFaqSecondDialogListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    this.activity.onMuseRetryWhenDisconnectClick(dialog, which);
  }
}
