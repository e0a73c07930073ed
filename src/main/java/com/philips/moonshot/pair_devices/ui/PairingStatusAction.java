/*
 * Captures an activity and a device kind. Each call casts the received object to a user profile
 * and asks updatePairingStatus to act on that kind for that profile.
 */
package com.philips.moonshot.pair_devices.ui;

import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.pairing.DeviceKind;

final class PairingStatusAction implements d.c.b_2 {
  private final DevicesPairingActivity activity;

  private final DeviceKind deviceKind;

  private PairingStatusAction(DevicesPairingActivity activity, DeviceKind deviceKind) {
    this.activity = activity;
    this.deviceKind = deviceKind;
  }

  public static d.c.b_2 create(DevicesPairingActivity activity, DeviceKind deviceKind) {
    return new PairingStatusAction(activity, deviceKind);
  }

  @Override
  public void call(Object profile) {
    DevicesPairingActivity.updatePairingStatus(activity, deviceKind, (DBUserProfile) profile);
  }
}
