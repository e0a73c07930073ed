/*
 * Turns a confirmation from ConfirmationDialog into a call to CloseAccountActivity.flushData. It
 * keeps only the activity reference, and create() is the sole way to obtain one because the
 * constructor is private.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.ui.dialog.ConfirmationDialog.ConfirmListener;

final class CloseAccountActionListener implements ConfirmListener {
  private final CloseAccountActivity activity;

  private CloseAccountActionListener(CloseAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm() {
     activity.flushData();
  }

  public static ConfirmListener create(CloseAccountActivity activity) {
    return new CloseAccountActionListener(activity);
  }
}
