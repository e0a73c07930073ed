/*
 * Dagger members injector that sets the prefs and userSession fields of ManualTrackerPrefs from
 * two providers, asking each provider once per injectMembers call. create is a static shortcut to
 * the constructor.
 */
package com.philips.moonshot.manual_tracker;

import android.content.SharedPreferences;

import com.philips.moonshot.common.app_util.AuthTokenStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualTrackerPrefsMembersInjector implements MembersInjector<ManualTrackerPrefs> {
  private final Provider<SharedPreferences> sharedPrefsProvider;
  private final Provider<AuthTokenStore> userSessionProvider;

  public ManualTrackerPrefsMembersInjector(Provider<SharedPreferences> sharedPrefsProvider, Provider<AuthTokenStore> userSessionProvider) {  
    assert sharedPrefsProvider != null;
    this.sharedPrefsProvider = sharedPrefsProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public void injectMembers(ManualTrackerPrefs instance) {
    // A null instance is rejected before either field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields must be set before any getter or setter of ManualTrackerPrefs runs, because
    // every key is built from userSession and read from or written to prefs.
    instance.prefs = sharedPrefsProvider.get();
    instance.userSession = userSessionProvider.get();
  }

  public static MembersInjector<ManualTrackerPrefs> create(Provider<SharedPreferences> sharedPrefsProvider, Provider<AuthTokenStore> userSessionProvider) {  
      return new ManualTrackerPrefsMembersInjector(sharedPrefsProvider, userSessionProvider);
  }
}
