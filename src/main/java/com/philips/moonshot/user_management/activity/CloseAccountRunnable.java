package com.philips.moonshot.user_management.activity;

/**
 * Clears the user's BLE persistent storage on whatever thread runs this Runnable.
 */
final class CloseAccountRunnable implements Runnable {
  private final CloseAccountActivity activity;

  private CloseAccountRunnable(CloseAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
     activity.bleCentral.getPersistentStorageFactory().getPersistentStorageForUser().clear();
  }

  public static Runnable create(CloseAccountActivity activity) {
    return new CloseAccountRunnable(activity);
  }
}
