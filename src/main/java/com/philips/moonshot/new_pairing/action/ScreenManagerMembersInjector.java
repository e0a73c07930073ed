/*
 * Sets the event bus field of a ScreenManager from a Dagger provider and asks the provider for a
 * bus on every injectMembers call; a null target throws before the provider is used.
 */
package com.philips.moonshot.new_pairing.action;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.squareup.otto.Bus;

public final class ScreenManagerMembersInjector implements MembersInjector<ScreenManager> {
  private final Provider<Bus> eventBusProvider;

  public ScreenManagerMembersInjector(Provider<Bus> eventBusProvider) {
    // Checked only when assertions are enabled.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(ScreenManager instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<ScreenManager> create(Provider<Bus> eventBusProvider) {
    return new ScreenManagerMembersInjector(eventBusProvider);
  }
}
