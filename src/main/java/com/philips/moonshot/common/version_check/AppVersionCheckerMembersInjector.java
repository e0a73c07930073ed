package com.philips.moonshot.common.version_check;

import android.content.SharedPreferences;

import com.philips.moonshot.common.network.RestAdapterCache;

public final class AppVersionCheckerMembersInjector implements a.a_2<AppVersionChecker> {
  private final javax.a.a_2<RestAdapterCache> networkServiceProvider;
  private final javax.a.a_2<SharedPreferences> preferencesProvider;
  
  public AppVersionCheckerMembersInjector(javax.a.a_2<RestAdapterCache> networkServiceProvider, javax.a.a_2<SharedPreferences> preferencesProvider) {  
    // These asserts run only with assertions enabled. Otherwise a null provider fails at the first
    // injection.
    assert networkServiceProvider != null;
    this.networkServiceProvider = networkServiceProvider;  
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }
  
  /**
   * The providers are queried on every injection, so each checker receives whatever they return at
   * that moment. A null instance throws NullPointerException.
   */
  @Override
  public void a(AppVersionChecker instance) {  
    if (instance == null) {    
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.networkService = networkServiceProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  public static a.a_2<AppVersionChecker> create(javax.a.a_2<RestAdapterCache> networkServiceProvider, javax.a.a_2<SharedPreferences> preferencesProvider) {    
    return new AppVersionCheckerMembersInjector(networkServiceProvider, preferencesProvider);
  }
}
