/*
 * Binds an activity and a device kind into a callback whose call casts its argument to a user
 * profile and passes all three to pairDeviceWithProfile.
 */
package com.philips.moonshot.pair_devices.ui;

import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.pairing.DeviceKind;

final class PairingDeviceAction implements d.c.b_2 {
  private final DevicesPairingActivity activity;

  private final DeviceKind deviceKind;

  private PairingDeviceAction(DevicesPairingActivity activity, DeviceKind deviceKind) {
    this.activity = activity;
    this.deviceKind = deviceKind;
  }

  public static d.c.b_2 create(DevicesPairingActivity activity, DeviceKind deviceKind) {
    return new PairingDeviceAction(activity, deviceKind);
  }

  @Override
  public void call(Object profile) {
    // A non-profile argument throws ClassCastException here, while null passes through the cast
    // unchanged.
    DevicesPairingActivity.pairDeviceWithProfile(activity, deviceKind, (DBUserProfile) profile);
  }
}
