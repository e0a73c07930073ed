/*
 * Fills the injectable fields of a LocaleChangeService for Dagger. The constructor or the static
 * create method takes two kinds of argument: an injector for the IntentService superclass, and one
 * Provider for each of the service's eleven own fields. It stores them and does nothing else.
 * Later, injectMembers runs the superclass injector, then takes one value from each provider and
 * writes it directly into the matching field of the service. The object keeps no state besides
 * these references, so one instance can inject any number of services.
 */
package com.philips.moonshot.user_management.service;

import android.app.IntentService;
import android.content.SharedPreferences;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.legal.LegalUrlStore;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.new_dashboard.summary.ChartFrameCache;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;
import com.philips.moonshot.user_management.session.UserProfileRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LocaleChangeServiceMembersInjector implements MembersInjector<LocaleChangeService> {
  /**
   * Handles the members LocaleChangeService inherits; injectMembers always runs it before setting
   * any field of its own.
   */
  private final MembersInjector<IntentService> parentMembersInjector;
  private final Provider<UserProfileRepository> userManagerProvider;
  /**
   * Provider names don't always match the target field: this one supplies a DeviceInfo for
   * instance.localeInfo, and sessionProvider supplies an AuthTokenStore for instance.session.
   */
  private final Provider<DeviceInfo> localeInfoProvider;
  private final Provider<AuthTokenStore> sessionProvider;
  private final Provider<ChartFrameCache> chartFrameCacheProvider;
  private final Provider<LegalUrlStore> legalUrlStoreProvider;
  private final Provider<com.squareup.otto.Bus> eventBusProvider;
  private final Provider<RestAdapterCache> restAdapterCacheProvider;
  private final Provider<MoonshinePreferences> moonshinePreferencesProvider;
  private final Provider<PairedDevicesManager> pairedDevicesManagerProvider;
  /**
   * Plain Android SharedPreferences, injected separately from the two preference wrapper types
   * beside it.
   */
  private final Provider<SharedPreferences> prefsProvider;
  private final Provider<MoonlightPreferences> moonlightPreferencesProvider;

  /**
   * All twelve arguments are required and are stored in the order given; no provider is asked for
   * a value until injectMembers runs.
   */
  public LocaleChangeServiceMembersInjector(MembersInjector<IntentService> parentMembersInjector, Provider<UserProfileRepository> userManagerProvider, Provider<DeviceInfo> localeInfoProvider, Provider<AuthTokenStore> sessionProvider, Provider<ChartFrameCache> chartFrameCacheProvider, Provider<LegalUrlStore> legalUrlStoreProvider, Provider<com.squareup.otto.Bus> eventBusProvider, Provider<RestAdapterCache> restAdapterCacheProvider, Provider<MoonshinePreferences> moonshinePreferencesProvider, Provider<PairedDevicesManager> pairedDevicesManagerProvider, Provider<SharedPreferences> prefsProvider, Provider<MoonlightPreferences> moonlightPreferencesProvider) {
    // These asserts only check when assertions are enabled at runtime; otherwise a null argument
    // is stored, and injectMembers later throws a NullPointerException when it calls that
    // argument.
    assert parentMembersInjector != null;
    this.parentMembersInjector = parentMembersInjector;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert localeInfoProvider != null;
    this.localeInfoProvider = localeInfoProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert chartFrameCacheProvider != null;
    this.chartFrameCacheProvider = chartFrameCacheProvider;
    assert legalUrlStoreProvider != null;
    this.legalUrlStoreProvider = legalUrlStoreProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert restAdapterCacheProvider != null;
    this.restAdapterCacheProvider = restAdapterCacheProvider;
    assert moonshinePreferencesProvider != null;
    this.moonshinePreferencesProvider = moonshinePreferencesProvider;
    assert pairedDevicesManagerProvider != null;
    this.pairedDevicesManagerProvider = pairedDevicesManagerProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert moonlightPreferencesProvider != null;
    this.moonlightPreferencesProvider = moonlightPreferencesProvider;
  }

  @Override
  public void injectMembers(LocaleChangeService instance) {
    // A null target is rejected before any provider or the parent injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the subclass fields, which follows the order of the
    // class hierarchy.
    parentMembersInjector.injectMembers(instance);
    instance.userManager = userManagerProvider.get();
    instance.localeInfo = localeInfoProvider.get();
    instance.session = sessionProvider.get();
    instance.chartFrameCache = chartFrameCacheProvider.get();
    instance.legalUrlStore = legalUrlStoreProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.restAdapterCache = restAdapterCacheProvider.get();
    instance.moonshinePreferences = moonshinePreferencesProvider.get();
    instance.pairedDevicesManager = pairedDevicesManagerProvider.get();
    instance.prefs = prefsProvider.get();
    instance.moonlightPreferences = moonlightPreferencesProvider.get();
  }

  /**
   * Takes its arguments in the same order as the constructor and just returns a new injector;
   * nothing is cached.
   */
  public static MembersInjector<LocaleChangeService> create(MembersInjector<IntentService> parentMembersInjector, Provider<UserProfileRepository> userManagerProvider, Provider<DeviceInfo> localeInfoProvider, Provider<AuthTokenStore> sessionProvider, Provider<ChartFrameCache> chartFrameCacheProvider, Provider<LegalUrlStore> legalUrlStoreProvider, Provider<com.squareup.otto.Bus> eventBusProvider, Provider<RestAdapterCache> restAdapterCacheProvider, Provider<MoonshinePreferences> moonshinePreferencesProvider, Provider<PairedDevicesManager> pairedDevicesManagerProvider, Provider<SharedPreferences> prefsProvider, Provider<MoonlightPreferences> moonlightPreferencesProvider) {
    return new LocaleChangeServiceMembersInjector(parentMembersInjector, userManagerProvider, localeInfoProvider, sessionProvider, chartFrameCacheProvider, legalUrlStoreProvider, eventBusProvider, restAdapterCacheProvider, moonshinePreferencesProvider, pairedDevicesManagerProvider, prefsProvider, moonlightPreferencesProvider);
  }

}
