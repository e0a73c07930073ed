/*
 * Lets a static VerifySMSActivity method serve as a PermissionResultListener by carrying the
 * activity instance that method needs.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.permission.PermissionResultListener;

/**
 * Forwards the permission outcome to VerifySMSActivity.onSmsPermissionResult; granted and denied
 * results both go through.
 */
final class VerifySMSBooleanCallback implements PermissionResultListener {
  private final VerifySMSActivity activity;

  private VerifySMSBooleanCallback(VerifySMSActivity activity) { 
    this.activity = activity;
  }

  /**
   * Builds a new listener on each call, bound to the given activity; nothing is cached.
   */
  public static PermissionResultListener create(VerifySMSActivity activity) { 
    return new VerifySMSBooleanCallback(activity);
  }

  @Override
  public void onResult(boolean granted) {
    VerifySMSActivity.onSmsPermissionResult(activity, granted);
  }
}
