package com.philips.moonshot.pair_devices.ui;

import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.pair_devices.model.HeightWeightData;

/**
 * Maps a DBUserProfile through buildHeightWeightData, using the HeightWeightData fixed at
 * creation. Holds no activity reference.
 */
final class PairingProfileFunc implements rx.functions.Func1 {
  private final HeightWeightData heightWeightData;

  private PairingProfileFunc(HeightWeightData heightWeightData) {
    this.heightWeightData = heightWeightData;
  }

  public static rx.functions.Func1 create(HeightWeightData heightWeightData) {
    return new PairingProfileFunc(heightWeightData);
  }

  @Override
  public Object call(Object profile) {
    return DevicesPairingActivity.buildHeightWeightData(heightWeightData, (DBUserProfile) profile);
  }
}
