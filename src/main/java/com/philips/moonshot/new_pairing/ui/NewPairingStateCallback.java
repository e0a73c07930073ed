/*
 * Carries a fragment, a DeviceKind and a PairedDevice from creation until the association outcome
 * arrives. It then passes all three, with the boolean result, to the static
 * NewPairingFragment.access$4500. None of them is changed in between, so the callback forwards
 * exactly the values given to create.
 */
package com.philips.moonshot.new_pairing.ui;

import com.philips.moonshot.pair_devices.model.settings.PairedDevice;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.association.AssociationManager;

final class NewPairingStateCallback implements AssociationManager.AssociationCallback {
  private final NewPairingFragment fragment;
  private final DeviceKind device;
  private final PairedDevice pairedDevice;

  private NewPairingStateCallback(NewPairingFragment fragment, DeviceKind device,
      PairedDevice pairedDevice) {
    this.fragment = fragment;
    this.device = device;
    this.pairedDevice = pairedDevice;
  }

  public static AssociationManager.AssociationCallback create(NewPairingFragment fragment,
      DeviceKind device, PairedDevice pairedDevice) {
    return new NewPairingStateCallback(fragment, device, pairedDevice);
  }

  @Override
  public void onResult(boolean result) {
    NewPairingFragment.access$4500(fragment, device, pairedDevice, result);
  }
}
