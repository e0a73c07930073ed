/*
 * Wraps one device's disconnect in a Runnable so a caller can post it to a Handler and have it run
 * later on that Handler's thread.
 */
package com.philips.moonshot.new_pairing.action;

import com.philips.pins.shinelib.SHNDevice;

final class DisconnectTask implements Runnable {
  private final PairingFlowController controller;
  private final SHNDevice device;

  private DisconnectTask(PairingFlowController controller, SHNDevice device) {
    this.controller = controller;
    this.device = device;
  }

  public static Runnable create(PairingFlowController controller, SHNDevice device) {
    return new DisconnectTask(controller, device);
  }

  @Override
  public void run() {
    device.disconnect();
  }
}
