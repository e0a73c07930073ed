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

/**
 * Fills the eleven injected fields of a LocaleChangeService. The members declared on IntentService
 * are handled by the parent injector, and this class fills only the fields that
 * LocaleChangeService adds.
 */
public final class LocaleChangeServiceMembersInjector implements MembersInjector<LocaleChangeService> {
  private final MembersInjector<IntentService> parentMembersInjector;
  private final Provider<UserProfileRepository> userManagerProvider;
  private final Provider<DeviceInfo> localeInfoProvider;
  private final Provider<AuthTokenStore> sessionProvider;
  private final Provider<ChartFrameCache> dashboardRefresherProvider;
  private final Provider<LegalUrlStore> userDatabaseProvider;
  private final Provider<com.squareup.otto.Bus> eventBusProvider;
  private final Provider<RestAdapterCache> mdsServiceProvider;
  private final Provider<MoonshinePreferences> languageStoreProvider;
  private final Provider<PairedDevicesManager> pairedDevicesManagerProvider;
  private final Provider<SharedPreferences> prefsProvider;
  private final Provider<MoonlightPreferences> moonlightLanguageStoreProvider;

  /**
   * Every argument must be non-null. The asserts only run when assertions are enabled. Otherwise a
   * null provider is stored as is, and it fails on its first get() inside injectMembers.
   */
  public LocaleChangeServiceMembersInjector(MembersInjector<IntentService> parentMembersInjector, Provider<UserProfileRepository> userManagerProvider, Provider<DeviceInfo> localeInfoProvider, Provider<AuthTokenStore> sessionProvider, Provider<ChartFrameCache> dashboardRefresherProvider, Provider<LegalUrlStore> userDatabaseProvider, Provider<com.squareup.otto.Bus> eventBusProvider, Provider<RestAdapterCache> mdsServiceProvider, Provider<MoonshinePreferences> languageStoreProvider, Provider<PairedDevicesManager> pairedDevicesManagerProvider, Provider<SharedPreferences> prefsProvider, Provider<MoonlightPreferences> moonlightLanguageStoreProvider) {
    assert parentMembersInjector != null;
    this.parentMembersInjector = parentMembersInjector;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert localeInfoProvider != null;
    this.localeInfoProvider = localeInfoProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert dashboardRefresherProvider != null;
    this.dashboardRefresherProvider = dashboardRefresherProvider;
    assert userDatabaseProvider != null;
    this.userDatabaseProvider = userDatabaseProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert mdsServiceProvider != null;
    this.mdsServiceProvider = mdsServiceProvider;
    assert languageStoreProvider != null;
    this.languageStoreProvider = languageStoreProvider;
    assert pairedDevicesManagerProvider != null;
    this.pairedDevicesManagerProvider = pairedDevicesManagerProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert moonlightLanguageStoreProvider != null;
    this.moonlightLanguageStoreProvider = moonlightLanguageStoreProvider;
  }

  @Override
  public void injectMembers(LocaleChangeService instance) {
    // Null is rejected up front so that no provider is queried for a target that cannot receive
    // the values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent members are injected first, so the IntentService-level state is in place before the
    // subclass fields are set.
    parentMembersInjector.injectMembers(instance);
    // Each provider's get() runs once per injectMembers call, in this fixed order. Whether two
    // injected services share an instance depends on the bound provider.
    instance.userManager = userManagerProvider.get();
    instance.localeInfo = localeInfoProvider.get();
    instance.session = sessionProvider.get();
    instance.dashboardRefresher = dashboardRefresherProvider.get();
    instance.userDatabase = userDatabaseProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.mdsService = mdsServiceProvider.get();
    instance.languageStore = languageStoreProvider.get();
    instance.pairedDevicesManager = pairedDevicesManagerProvider.get();
    instance.prefs = prefsProvider.get();
    instance.moonlightLanguageStore = moonlightLanguageStoreProvider.get();
  }

  /**
   * This is a static factory that takes the same arguments as the constructor, with the same
   * non-null requirement on each one.
   */
  public static MembersInjector<LocaleChangeService> create(MembersInjector<IntentService> parentMembersInjector, Provider<UserProfileRepository> userManagerProvider, Provider<DeviceInfo> localeInfoProvider, Provider<AuthTokenStore> sessionProvider, Provider<ChartFrameCache> dashboardRefresherProvider, Provider<LegalUrlStore> userDatabaseProvider, Provider<com.squareup.otto.Bus> eventBusProvider, Provider<RestAdapterCache> mdsServiceProvider, Provider<MoonshinePreferences> languageStoreProvider, Provider<PairedDevicesManager> pairedDevicesManagerProvider, Provider<SharedPreferences> prefsProvider, Provider<MoonlightPreferences> moonlightLanguageStoreProvider) {
    return new LocaleChangeServiceMembersInjector(parentMembersInjector, userManagerProvider, localeInfoProvider, sessionProvider, dashboardRefresherProvider, userDatabaseProvider, eventBusProvider, mdsServiceProvider, languageStoreProvider, pairedDevicesManagerProvider, prefsProvider, moonlightLanguageStoreProvider);
  }

}
