/*
 * Routes a failure into the pairing activity's handleFailure, casting the callback's Object
 * argument to Throwable and passing the activity captured at creation.
 */
package com.philips.moonshot.pair_devices.ui;

final class PairingFailureAction implements d.c.b_2 {
  private final DevicesPairingActivity activity;

  private PairingFailureAction(DevicesPairingActivity activity) {
    this.activity = activity;
  }

  public static d.c.b_2 create(DevicesPairingActivity activity) {
    return new PairingFailureAction(activity);
  }

  @Override
  public void call(Object error) {
    DevicesPairingActivity.handleFailure(activity, (Throwable) error);
  }
}
