/*
 * Builds a new ScreenManager on every get() and runs the members injector on it, so the event bus
 * is set before the instance is returned.
 */
package com.philips.moonshot.new_pairing.action;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ScreenManagerProvider implements Factory<ScreenManager> {

  private final MembersInjector<ScreenManager> membersInjector;

  public ScreenManagerProvider(MembersInjector<ScreenManager> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ScreenManager get() {
    ScreenManager instance = new ScreenManager();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static Factory<ScreenManager> create(MembersInjector<ScreenManager> membersInjector) {
    return new ScreenManagerProvider(membersInjector);
  }
}
