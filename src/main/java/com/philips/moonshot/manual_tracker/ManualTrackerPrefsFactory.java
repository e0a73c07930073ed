/*
 * Dagger factory that builds ManualTrackerPrefs by calling its no-argument constructor and then
 * letting the members injector fill its fields. Nothing is cached here, so each call to get
 * returns a new instance.
 */
package com.philips.moonshot.manual_tracker;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ManualTrackerPrefsFactory implements Factory<ManualTrackerPrefs> {
  private final MembersInjector<ManualTrackerPrefs> membersInjector;

  @Override
  public ManualTrackerPrefs get() {
    return createInstance();
  }

  public ManualTrackerPrefsFactory(MembersInjector<ManualTrackerPrefs> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public ManualTrackerPrefs createInstance() {
    // The new object has null fields until injectMembers returns, so it is not handed out before
    // then.
    ManualTrackerPrefs provided = new ManualTrackerPrefs();
    membersInjector.injectMembers(provided);
    return provided;
  }

  public static Factory<ManualTrackerPrefs> create(MembersInjector<ManualTrackerPrefs> membersInjector) {  
    return new ManualTrackerPrefsFactory(membersInjector);
  }
}
