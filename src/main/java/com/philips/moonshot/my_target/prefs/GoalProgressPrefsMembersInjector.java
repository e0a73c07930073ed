/*
 * Sets the package-visible prefs field of GoalProgressPrefs from a SharedPreferences provider.
 */
package com.philips.moonshot.my_target.prefs;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GoalProgressPrefsMembersInjector implements MembersInjector<GoalProgressPrefs> {
  private final Provider<SharedPreferences> prefsProvider;

  public GoalProgressPrefsMembersInjector(Provider<SharedPreferences> prefsProvider) {  
    // Checked only when assertions are enabled. Otherwise a null provider fails inside
    // injectMembers.
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  @Override public void injectMembers(GoalProgressPrefs instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call overwrites prefs with whatever the provider returns at that moment.
    instance.prefs = prefsProvider.get();
  }

  public static MembersInjector<GoalProgressPrefs> create(Provider<SharedPreferences> prefsProvider) {  
    return new GoalProgressPrefsMembersInjector(prefsProvider);
  }
}
