package com.philips.moonshot.user_management.activity;

import android.content.DialogInterface;

import java.util.HashMap;

/**
 * Passes dialog clicks, together with the HashMap captured at creation, to
 * VerifySMSActivity.onContinueVerificationClicked. The map reference is kept, not copied.
 */
final class VerifySMSMapClickListener implements DialogInterface.OnClickListener {
  private final VerifySMSActivity activity;

  private final HashMap map;

  private VerifySMSMapClickListener(VerifySMSActivity activity,
      HashMap map) { 
    this.activity = activity;
    this.map = map;
  }

  public static DialogInterface.OnClickListener create(VerifySMSActivity activity,
      HashMap map) { 
    return new VerifySMSMapClickListener(activity, map);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    VerifySMSActivity.onContinueVerificationClicked(activity, map, dialog, which);
  }
}
