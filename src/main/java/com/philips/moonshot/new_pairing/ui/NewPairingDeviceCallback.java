/*
 * Turns an association result into a call on NewPairingFragment. The callback keeps the DeviceKind
 * given to create and holds no fragment reference. It passes that DeviceKind and the boolean
 * outcome to the static NewPairingFragment.access$2800.
 */
package com.philips.moonshot.new_pairing.ui;

import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.association.AssociationManager;

final class NewPairingDeviceCallback implements AssociationManager.AssociationCallback {
  private final DeviceKind device;

  private NewPairingDeviceCallback(DeviceKind device) {
    this.device = device;
  }

  public static AssociationManager.AssociationCallback create(DeviceKind device) {
    return new NewPairingDeviceCallback(device);
  }

  @Override
  public void onResult(boolean result) {
    NewPairingFragment.access$2800(device, result);
  }
}
