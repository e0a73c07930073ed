package com.philips.moonshot.user_management.activity;

import android.content.DialogInterface;

import java.util.HashMap;

/**
 * Passes dialog clicks and the HashMap captured at creation to onQuitVerificationClicked; every click
 * uses the same map reference.
 */
final class VerifySMSMapPositiveClickListener implements DialogInterface.OnClickListener {
  private final VerifySMSActivity activity;

  private final HashMap map;

  private VerifySMSMapPositiveClickListener(VerifySMSActivity activity,
      HashMap map) { 
    this.activity = activity;
    this.map = map;
  }

  public static DialogInterface.OnClickListener create(VerifySMSActivity activity,
      HashMap map) { 
    return new VerifySMSMapPositiveClickListener(activity, map);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    VerifySMSActivity.onQuitVerificationClicked(activity, map, dialog, which);
  }
}
