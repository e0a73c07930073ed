/*
 * Bridges a dialog button click to ForgotPasswordSecretAnswerActivity.onDialogButtonClicked. The
 * activity and a HashMap captured in create are passed to that static method, along with the
 * dialog and the pressed button.
 */
package com.philips.moonshot.user_management.activity;

import android.content.DialogInterface;

import java.util.HashMap;

final class SecretAnswerDialogClickListener implements DialogInterface.OnClickListener{

  private final ForgotPasswordSecretAnswerActivity activity;
  private final HashMap map;

  private SecretAnswerDialogClickListener(
      ForgotPasswordSecretAnswerActivity activity,
      HashMap map
  ){
    this.activity = activity;
    // The map is stored as passed, not copied, so every click hands the handler that same map
    // object.
    this.map = map;
  }

  public static DialogInterface.OnClickListener create(
      ForgotPasswordSecretAnswerActivity activity,
      HashMap map
  ) {
    return new SecretAnswerDialogClickListener(activity, map);
  }
  
  @Override public void onClick(
      DialogInterface dialog,
      int which
  ) {
    ForgotPasswordSecretAnswerActivity.onDialogButtonClicked(activity, map, dialog, which);
  }
}
