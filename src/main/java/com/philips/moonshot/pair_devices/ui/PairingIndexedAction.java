/*
 * Captures an activity, a device kind and a boxed index. Each call casts the received object to a
 * user profile and hands all four to handleIndexedDeviceProfile.
 */
package com.philips.moonshot.pair_devices.ui;

import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.pairing.DeviceKind;

final class PairingIndexedAction implements d.c.b_2 {
  private final DevicesPairingActivity activity;

  private final DeviceKind deviceKind;

  /**
   * Boxed Integer, so a null index can be captured and is passed on as null.
   */
  private final Integer index;

  private PairingIndexedAction(DevicesPairingActivity activity, DeviceKind deviceKind, Integer index) {
    this.activity = activity;
    this.deviceKind = deviceKind;
    this.index = index;
  }

  public static d.c.b_2 create(DevicesPairingActivity activity, DeviceKind deviceKind, Integer index) {
    return new PairingIndexedAction(activity, deviceKind, index);
  }

  @Override
  public void call(Object profile) {
    DevicesPairingActivity.handleIndexedDeviceProfile(activity, deviceKind, index, (DBUserProfile) profile);
  }
}
