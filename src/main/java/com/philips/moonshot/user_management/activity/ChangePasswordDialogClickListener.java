/*
 * Adapts a dialog button click to ChangePasswordActivity.onConfirmClicked, passing the dialog and
 * button index through unchanged. The private constructor leaves create() as the only way to build
 * one.
 */
package com.philips.moonshot.user_management.activity;

import android.content.DialogInterface;

final class ChangePasswordDialogClickListener implements DialogInterface.OnClickListener {
  private final ChangePasswordActivity activity;

  private ChangePasswordDialogClickListener(ChangePasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
     activity.onConfirmClicked(dialog, which);
  }

  public static DialogInterface.OnClickListener create(ChangePasswordActivity activity) {
    return new ChangePasswordDialogClickListener(activity);
  }
}
