/*
 * Routes every click on a dialog, with the dialog and button index, to
 * MoonTrackerPairingBaseActivity.onNoBtConfirmationClick. The listener keeps a strong reference to
 * the activity for as long as the dialog holds it.
 */
package com.philips.moonshot.new_pairing.ui;

import android.content.DialogInterface;

final class MoonTrackerPairingDialogListener implements DialogInterface.OnClickListener {
  private final MoonTrackerPairingBaseActivity activity;

  private MoonTrackerPairingDialogListener(MoonTrackerPairingBaseActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(MoonTrackerPairingBaseActivity activity) {
    return new MoonTrackerPairingDialogListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    this.activity.onNoBtConfirmationClick(dialog, which);
  }
}
