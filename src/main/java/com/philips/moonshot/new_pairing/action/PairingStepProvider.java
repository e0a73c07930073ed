package com.philips.moonshot.new_pairing.action;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory that builds a new ScreenManager on every get(); no instance is cached or shared
 * between callers.
 */
public final class PairingStepProvider implements Factory<ScreenManager> {

  private final MembersInjector<ScreenManager> stepInjector;

  public PairingStepProvider(MembersInjector<ScreenManager> stepInjector) {
    assert stepInjector != null;
    this.stepInjector = stepInjector;
  }

  @Override
  public ScreenManager get() {
    ScreenManager instance = new ScreenManager();
    stepInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ScreenManager> create(MembersInjector<ScreenManager> stepInjector) {
    return new PairingStepProvider(stepInjector);
  }
}
