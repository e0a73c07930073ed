/*
 * Creates a fresh PairingFlowController on each get() and fills its injected fields before
 * returning it, so callers of get() never receive an unfilled controller.
 */
package com.philips.moonshot.new_pairing.action;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PairingFlowControllerProvider implements Factory<PairingFlowController> {

  private final MembersInjector<PairingFlowController> controllerInjector;

  public PairingFlowControllerProvider(MembersInjector<PairingFlowController> controllerInjector) {
    assert controllerInjector != null;
    this.controllerInjector = controllerInjector;
  }

  @Override
  public PairingFlowController get() {
    // Fields stay null until injectMembers returns; a controller built with new elsewhere gets no
    // injection.
    PairingFlowController instance = new PairingFlowController();
    controllerInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PairingFlowController> create(MembersInjector<PairingFlowController> controllerInjector) {
    return new PairingFlowControllerProvider(controllerInjector);
  }
}
