/*
 * Dagger members injector that fills MainActivity's fields. It first lets the MainActivityWrapper
 * injector set the inherited fields, then assigns each of MainActivity's seven injected fields
 * from its own Provider. The providers are fixed at construction, and get() is called again on
 * every injectMembers call, so binding scopes decide whether instances are shared.
 */
package com.philips.moonshot.common;

import android.content.SharedPreferences;

import com.philips.moonshot.common.app_util.SettingsPrefs;
import com.philips.moonshot.common.dashboard.MainActivityWrapper;
import com.philips.moonshot.my_target.model.TargetGoalPresenter;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.partner.model.PartnerPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<MainActivityWrapper> supertypeInjector;
  private final Provider<GoalProgressPrefs> goalStoreProvider;
  private final Provider<PartnerPreferences> partnerStoreProvider;
  private final Provider<com.squareup.otto.Bus> eventBusProvider;
  private final Provider<TargetGoalPresenter> goalDataProvider;
  private final Provider<SharedPreferences> prefsProvider;
  private final Provider<PairedDevicesManager> trackerManagerProvider;
  private final Provider<SettingsPrefs> appSettingsProvider;

  /**
   * The asserts only act when the runtime has assertions enabled; otherwise a null provider is
   * stored and fails later at get().
   */
  public MainActivity_MembersInjector(
      MembersInjector<MainActivityWrapper> supertypeInjector,
      Provider<GoalProgressPrefs> goalStoreProvider,
      Provider<PartnerPreferences> partnerStoreProvider,
      Provider<com.squareup.otto.Bus> eventBusProvider,
      Provider<TargetGoalPresenter> goalDataProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<PairedDevicesManager> trackerManagerProvider,
      Provider<SettingsPrefs> appSettingsProvider) {  assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert goalStoreProvider != null;
    this.goalStoreProvider = goalStoreProvider;
    assert partnerStoreProvider != null;
    this.partnerStoreProvider = partnerStoreProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert goalDataProvider != null;
    this.goalDataProvider = goalDataProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert trackerManagerProvider != null;
    this.trackerManagerProvider = trackerManagerProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity is rejected up front with a NullPointerException that says why.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields come first, then this class's, so all are set when MainActivity.onCreate
    // returns from inject.
    supertypeInjector.injectMembers(instance);
    instance.goalStore = goalStoreProvider.get();
    instance.partnerStore = partnerStoreProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.goalDataManager = goalDataProvider.get();
    instance.sharedPreferences = prefsProvider.get();
    instance.trackerManager = trackerManagerProvider.get();
    instance.appSettings = appSettingsProvider.get();
  }

  /**
   * Forwards to the constructor, with the same non-null expectation on every argument.
   */
  public static MembersInjector<MainActivity> create(
      MembersInjector<MainActivityWrapper> supertypeInjector,
      Provider<GoalProgressPrefs> goalStoreProvider,
      Provider<PartnerPreferences> partnerStoreProvider,
      Provider<com.squareup.otto.Bus> eventBusProvider,
      Provider<TargetGoalPresenter> goalDataProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<PairedDevicesManager> trackerManagerProvider,
      Provider<SettingsPrefs> appSettingsProvider) {  
      return new MainActivity_MembersInjector(supertypeInjector, goalStoreProvider, partnerStoreProvider, eventBusProvider, goalDataProvider, prefsProvider, trackerManagerProvider, appSettingsProvider);
  }
}
