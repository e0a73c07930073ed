/*
 * Holds an activity and a threshold value; call casts its argument to a user profile and passes
 * the three to applyThreshold.
 */
package com.philips.moonshot.pair_devices.ui;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

final class PairingThresholdAction implements d.c.b_2 {
  private final DevicesPairingActivity activity;

  /**
   * Primitive double, so the value is copied at creation and later changes to the caller's
   * variable do not reach it.
   */
  private final double threshold;

  private PairingThresholdAction(DevicesPairingActivity activity, double threshold) {
    this.activity = activity;
    this.threshold = threshold;
  }

  public static d.c.b_2 create(DevicesPairingActivity activity, double threshold) {
    return new PairingThresholdAction(activity, threshold);
  }

  @Override
  public void call(Object profile) {
    DevicesPairingActivity.applyThreshold(activity, threshold, (DBUserProfile) profile);
  }
}
