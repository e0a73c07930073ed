/*
 * Turns a user profile into the result of calculateThreshold, using the threshold fixed when the
 * function was created; a returns that result as an Object.
 */
package com.philips.moonshot.pair_devices.ui;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

final class PairingThresholdFunc implements d.c.e_2 {
  private final double threshold;

  private PairingThresholdFunc(double threshold) {
    this.threshold = threshold;
  }

  public static d.c.e_2 create(double threshold) {
    return new PairingThresholdFunc(threshold);
  }

  @Override
  public Object a(Object profile) {
    return DevicesPairingActivity.calculateThreshold(threshold, (DBUserProfile) profile);
  }
}
