/*
 * Dagger members injector that copies one value from each of four Providers into LegalUrlStore's
 * package-private fields; LegalUrlStoreFactory calls it right after construction.
 */
package com.philips.moonshot.common.legal;

import android.content.SharedPreferences;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.network.RestAdapterCache;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LegalUrlStoreMembersInjector implements MembersInjector<LegalUrlStore> {
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<SharedPreferences> partnerPreferencesProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<RestAdapterCache> apiClientProvider;

  /**
   * Two arguments share the type Provider<SharedPreferences>, so only their order decides which
   * one becomes preferences and which becomes partnerPreferences. Here the partner provider comes
   * last, as in create.
   */
  public LegalUrlStoreMembersInjector(Provider<SharedPreferences> preferencesProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<RestAdapterCache> apiClientProvider, Provider<SharedPreferences> partnerPreferencesProvider) {  
    // The asserts run only with JVM assertions enabled; otherwise a null provider passes until
    // injectMembers calls get.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert partnerPreferencesProvider != null;
    this.partnerPreferencesProvider = partnerPreferencesProvider;
  }

  @Override
  public void injectMembers(LegalUrlStore instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called once per provider on each injection; whether it returns a shared or new
    // instance depends on the binding.
    instance.preferences = preferencesProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.apiClient = apiClientProvider.get();
    instance.partnerPreferences = partnerPreferencesProvider.get();
    
  }

  public static MembersInjector<LegalUrlStore> create(Provider<SharedPreferences> prefsProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<RestAdapterCache> restAdapterCacheProvider, Provider<SharedPreferences> partnerPrefsProvider) {
    return new LegalUrlStoreMembersInjector(prefsProvider, deviceInfoProvider, restAdapterCacheProvider, partnerPrefsProvider);
  }
}
