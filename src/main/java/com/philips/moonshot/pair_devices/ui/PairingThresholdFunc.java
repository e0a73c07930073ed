package com.philips.moonshot.pair_devices.ui;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

/**
 * Maps a DBUserProfile through calculateThreshold, using the threshold fixed at creation; holds no
 * activity reference.
 */
final class PairingThresholdFunc implements rx.functions.Func1 {
  private final double threshold;

  private PairingThresholdFunc(double threshold) {
    this.threshold = threshold;
  }

  public static rx.functions.Func1 create(double threshold) {
    return new PairingThresholdFunc(threshold);
  }

  @Override
  public Object call(Object profile) {
    return DevicesPairingActivity.calculateThreshold(threshold, (DBUserProfile) profile);
  }
}
