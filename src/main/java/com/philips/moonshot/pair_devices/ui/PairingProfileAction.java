package com.philips.moonshot.pair_devices.ui;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

/**
 * Hands each incoming profile to getProfileDate on the held activity; a non-DBUserProfile argument
 * fails the cast.
 */
final class PairingProfileAction implements rx.functions.Action1 {
  private final DevicesPairingActivity activity;

  private PairingProfileAction(DevicesPairingActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(DevicesPairingActivity activity) {
    return new PairingProfileAction(activity);
  }

  @Override
  public void call(Object profile) {
    DevicesPairingActivity.getProfileDate(activity, (DBUserProfile) profile);
  }
}
