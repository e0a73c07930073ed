/*
 * Pairs an activity with height and weight data so that a later profile can be handled against it:
 * call casts the argument to a user profile and forwards it, with both captured values, to
 * handleModelProfile.
 */
package com.philips.moonshot.pair_devices.ui;

import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.pair_devices.model.HeightWeightData;

final class PairingModelProfileAction implements d.c.b_2 {
  private final DevicesPairingActivity activity;

  private final HeightWeightData heightWeightData;

  private PairingModelProfileAction(DevicesPairingActivity activity, HeightWeightData heightWeightData) {
    this.activity = activity;
    this.heightWeightData = heightWeightData;
  }

  public static d.c.b_2 create(DevicesPairingActivity activity, HeightWeightData heightWeightData) {
    return new PairingModelProfileAction(activity, heightWeightData);
  }

  @Override
  public void call(Object profile) {
    DevicesPairingActivity.handleModelProfile(activity, heightWeightData, (DBUserProfile) profile);
  }
}
