/*
 * Forwards an error to the pairing activity's handlePairingError. Call casts its argument to
 * Throwable, so any other non-null type throws ClassCastException.
 */
package com.philips.moonshot.pair_devices.ui;

final class PairingErrorAction implements d.c.b_2 {
  private final DevicesPairingActivity activity;

  private PairingErrorAction(DevicesPairingActivity activity) {
    this.activity = activity;
  }

  public static d.c.b_2 create(DevicesPairingActivity activity) {
    return new PairingErrorAction(activity);
  }

  @Override
  public void call(Object error) {
    DevicesPairingActivity.handlePairingError(activity, (Throwable) error);
  }
}
