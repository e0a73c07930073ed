/*
 * Dialog click listener that forwards every button click, with the dialog and the clicked button's
 * index, to HelpAndFaqActivity.onMuseRetryClick. The private constructor leaves create as the only
 * way to build one.
 */
package com.philips.moonshot.new_pairing.ui;

import android.content.DialogInterface;

final class HelpAndFaqDialogListener implements DialogInterface.OnClickListener {
  private final HelpAndFaqActivity activity;

  private HelpAndFaqDialogListener(HelpAndFaqActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(HelpAndFaqActivity activity) {
    return new HelpAndFaqDialogListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    this.activity.onMuseRetryClick(dialog, which);
  }
}
