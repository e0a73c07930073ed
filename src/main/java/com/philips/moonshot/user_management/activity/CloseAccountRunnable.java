package com.philips.moonshot.user_management.activity;

/**
 * Calls finishAndLogout on whatever thread runs this Runnable.
 */
final class CloseAccountRunnable implements Runnable {
  private final CloseAccountActivity activity;

  private CloseAccountRunnable(CloseAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
     activity.finishAndLogout();
  }

  public static Runnable create(CloseAccountActivity activity) {
    return new CloseAccountRunnable(activity);
  }
}
