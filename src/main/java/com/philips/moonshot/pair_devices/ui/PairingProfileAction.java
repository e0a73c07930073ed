/*
 * Wraps the pairing activity so that a received user profile is passed to getProfileDate: call
 * casts its Object argument to the profile type and forwards it with the activity.
 */
package com.philips.moonshot.pair_devices.ui;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

final class PairingProfileAction implements d.c.b_2 {
  private final DevicesPairingActivity activity;

  private PairingProfileAction(DevicesPairingActivity activity) {
    this.activity = activity;
  }

  public static d.c.b_2 create(DevicesPairingActivity activity) {
    return new PairingProfileAction(activity);
  }

  @Override
  public void call(Object profile) {
    DevicesPairingActivity.getProfileDate(activity, (DBUserProfile) profile);
  }
}
