/*
 * Forwards a click on the dialog's second button to
 * ForgotPasswordSecretAnswerActivity.onAnswerErrorSecondButtonClicked, together with the raw
 * HashMap from create(). Only the map reference is kept, so later changes to it are visible when
 * the click arrives.
 */
package com.philips.moonshot.user_management.activity;

import android.content.DialogInterface;

import java.util.HashMap;

final class ForgotPasswordSecretAnswerDialogClickListenerB implements DialogInterface.OnClickListener {
  private final ForgotPasswordSecretAnswerActivity activity;

  private final HashMap map;

  private ForgotPasswordSecretAnswerDialogClickListenerB(
      ForgotPasswordSecretAnswerActivity activity, HashMap map) {
    this.activity = activity;
    this.map = map;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
     activity.onAnswerErrorSecondButtonClicked(map, dialog, which);
  }

  public static DialogInterface.OnClickListener create(
      ForgotPasswordSecretAnswerActivity activity, HashMap map) {
    return new ForgotPasswordSecretAnswerDialogClickListenerB(activity, map);
  }
}
