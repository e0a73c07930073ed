/*
 * Maps a user profile to a result built from captured height and weight data: a returns whatever
 * buildHeightWeightData produces from that data and the cast profile.
 */
package com.philips.moonshot.pair_devices.ui;

import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.pair_devices.model.HeightWeightData;

final class PairingProfileFunc implements d.c.e_2 {
  /**
   * No activity is held, because buildHeightWeightData is called statically with only the data and
   * the profile.
   */
  private final HeightWeightData heightWeightData;

  private PairingProfileFunc(HeightWeightData heightWeightData) {
    this.heightWeightData = heightWeightData;
  }

  public static d.c.e_2 create(HeightWeightData heightWeightData) {
    return new PairingProfileFunc(heightWeightData);
  }

  @Override
  public Object a(Object profile) {
    return DevicesPairingActivity.buildHeightWeightData(heightWeightData, (DBUserProfile) profile);
  }
}
