/*
 * Turns a ConfirmDialogBuilder confirmation into a call to ExpCoachCoachActivity.onActivateLater.
 * Its private constructor leaves create as the only factory.
 */
package com.philips.moonshot.partner.activity;

import com.philips.moonshot.common.ui.dialog.ConfirmDialogBuilder;

final class ExpCoachCoachActivityRefreshCallback implements ConfirmDialogBuilder.ConfirmListener {
  private final ExpCoachCoachActivity activity;

  private ExpCoachCoachActivityRefreshCallback(ExpCoachCoachActivity activity) {
    this.activity = activity;
  }

  public static ConfirmDialogBuilder.ConfirmListener create(ExpCoachCoachActivity activity) {
    return new ExpCoachCoachActivityRefreshCallback(activity);
  }

  @Override
  public void onConfirm() {
    // Nothing from the dialog is passed on. Confirming only triggers this one call.
    activity.onActivateLater();
  }
}
