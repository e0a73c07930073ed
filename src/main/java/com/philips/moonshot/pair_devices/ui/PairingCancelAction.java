/*
 * Adapts the pairing activity's cancel-error handler to a single-method callback: call casts its
 * argument to Throwable and passes it, with the captured activity, to handleCancelError.
 */
package com.philips.moonshot.pair_devices.ui;

final class PairingCancelAction implements d.c.b_2 {
  private final DevicesPairingActivity activity;

  private PairingCancelAction(DevicesPairingActivity activity) {
    this.activity = activity;
  }

  public static d.c.b_2 create(DevicesPairingActivity activity) {
    return new PairingCancelAction(activity);
  }

  @Override
  public void call(Object error) {
    DevicesPairingActivity.handleCancelError(activity, (Throwable) error);
  }
}
