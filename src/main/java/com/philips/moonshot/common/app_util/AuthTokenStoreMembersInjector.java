/*
 * Dagger members injector that fills the three injected fields of AuthTokenStore, taking a fresh
 * value from each provider on every injection.
 */
package com.philips.moonshot.common.app_util;

import android.content.SharedPreferences;

import com.philips.moonshot.common.dependency_injection.ServerConfigurationManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AuthTokenStoreMembersInjector implements MembersInjector<AuthTokenStore>{
  private final Provider<SharedPreferences> prefsProvider;
  private final Provider<SettingsPrefs> userSettingsProvider;
  private final Provider<ServerConfigurationManager> serverConfigProvider;

  public AuthTokenStoreMembersInjector(Provider<SharedPreferences> prefsProvider, Provider<SettingsPrefs> userSettingsProvider, Provider<ServerConfigurationManager> serverConfigProvider) {  
    // The asserts only run with assertions enabled; otherwise a null provider is accepted here and
    // fails later in injectMembers.
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
    assert serverConfigProvider != null;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public void injectMembers(AuthTokenStore instance) {
    // A null target fails at once with a clear message instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.prefs = prefsProvider.get();  
    instance.userSettings = userSettingsProvider.get();  
    instance.serverConfig = serverConfigProvider.get();  
  }

  /**
   * Static entry point in place of the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<AuthTokenStore> create(Provider<SharedPreferences> prefsProvider, Provider<SettingsPrefs> userSettingsProvider, Provider<ServerConfigurationManager> serverConfigProvider) {
    return new AuthTokenStoreMembersInjector(prefsProvider, userSettingsProvider, serverConfigProvider);
  }
}
