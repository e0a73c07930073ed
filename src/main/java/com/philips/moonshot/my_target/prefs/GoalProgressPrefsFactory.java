/*
 * Dagger factory that creates a GoalProgressPrefs with its package-private constructor. It has the
 * members injector set the SharedPreferences before returning it, and each get() yields a new
 * instance.
 */
package com.philips.moonshot.my_target.prefs;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GoalProgressPrefsFactory implements Factory<GoalProgressPrefs> {
  private final MembersInjector<GoalProgressPrefs> membersInjector;

  public GoalProgressPrefsFactory(MembersInjector<GoalProgressPrefs> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override public GoalProgressPrefs get() {  
    // The constructor leaves prefs null, so the instance cannot be returned before injectMembers
    // has run.
    GoalProgressPrefs instance = new GoalProgressPrefs();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GoalProgressPrefs> create(
      MembersInjector<GoalProgressPrefs> membersInjector) {  
    return new GoalProgressPrefsFactory(membersInjector);
  }
}
