/*
 * Dagger members injector for AppVersionChecker. It fills the package-private networkService and
 * preferences fields from their providers, fetching a value from each provider on every injection.
 * create is the factory entry that AppVersionCheckerProvider receives.
 */
package com.philips.moonshot.common.version_check;

import android.content.SharedPreferences;

import com.philips.moonshot.common.network.RestAdapterCache;

public final class AppVersionCheckerMembersInjector implements dagger.MembersInjector<AppVersionChecker> {
  private final javax.inject.Provider<RestAdapterCache> networkServiceProvider;
  private final javax.inject.Provider<SharedPreferences> preferencesProvider;
  
  public AppVersionCheckerMembersInjector(javax.inject.Provider<RestAdapterCache> networkServiceProvider, javax.inject.Provider<SharedPreferences> preferencesProvider) {  
    assert networkServiceProvider != null;
    this.networkServiceProvider = networkServiceProvider;  
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }
  
  @Override
  public void injectMembers(AppVersionChecker instance) {  
    // A null instance is rejected with a NullPointerException before any provider is called.
    if (instance == null) {    
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.networkService = networkServiceProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  public static dagger.MembersInjector<AppVersionChecker> create(javax.inject.Provider<RestAdapterCache> networkServiceProvider, javax.inject.Provider<SharedPreferences> preferencesProvider) {    
    return new AppVersionCheckerMembersInjector(networkServiceProvider, preferencesProvider);
  }
}
