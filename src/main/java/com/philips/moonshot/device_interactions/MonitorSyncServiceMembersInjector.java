package com.philips.moonshot.device_interactions;

import android.app.Service;
import android.content.SharedPreferences;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.demo.UserProfileRepository;
import com.philips.moonshot.device_interactions.connection.MealEnergyPlanner;
import com.philips.moonshot.device_interactions.processing.ProcessorFactory;
import com.philips.moonshot.diagnostics.DeviceDiagnostics;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;
import com.philips.moonshot.upgrade_firmware.FirmwareUpdateManager;
import com.philips.pins.shinelib.SHNCentral;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields of a MonitorSyncService from fifteen providers after the base
 * Service injector runs. Provider names do not follow the types they supply: userSessionProvider
 * yields the PairedDevicesManager and syncCapabilityProvider yields the MealEnergyPlanner. Match
 * providers to fields by type when rewiring.
 */
public final class MonitorSyncServiceMembersInjector implements MembersInjector<MonitorSyncService> {
  private final MembersInjector<Service> serviceMembersInjector;
  private final Provider<PairedDevicesManager> userSessionProvider;
  private final Provider<FirmwareUpdateManager> firmwareUpgradeProvider;
  private final Provider<AuthTokenStore> appUtilProvider;
  private final Provider<DatabaseHelper> databaseHelperProvider;
  private final Provider<SHNCentral> bluetoothCentralProvider;
  private final Provider<SyncStateNotifier> syncStateProvider;
  private final Provider<UserProfileRepository> accountProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<ProcessorFactory> syncTypeProvider;
  private final Provider<com.squareup.otto.Bus> busProvider;
  private final Provider<DeviceDiagnostics> analyticsProvider;
  private final Provider<MoonshinePreferences> dataProvider;
  private final Provider<MoonlightPreferences> targetsProvider;
  private final Provider<RestAdapterCache> networkProvider;
  private final Provider<MealEnergyPlanner> syncCapabilityProvider;

  /**
   * Every provider has a distinct type, so swapping two arguments fails to compile. The argument
   * order must still stay identical to create.
   */
  public MonitorSyncServiceMembersInjector(MembersInjector<Service> serviceMembersInjector,
      Provider<PairedDevicesManager> userSessionProvider,
      Provider<FirmwareUpdateManager> firmwareUpgradeProvider,
      Provider<AuthTokenStore> appUtilProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<SHNCentral> bluetoothCentralProvider,
      Provider<SyncStateNotifier> syncStateProvider,
      Provider<UserProfileRepository> accountProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ProcessorFactory> syncTypeProvider,
      Provider<com.squareup.otto.Bus> busProvider,
      Provider<DeviceDiagnostics> analyticsProvider,
      Provider<MoonshinePreferences> dataProvider,
      Provider<MoonlightPreferences> targetsProvider,
      Provider<RestAdapterCache> networkProvider,
      Provider<MealEnergyPlanner> syncCapabilityProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null argument is stored, and
    // the failure shows up later as a NullPointerException inside injectMembers.
    assert serviceMembersInjector != null;
    this.serviceMembersInjector = serviceMembersInjector;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert firmwareUpgradeProvider != null;
    this.firmwareUpgradeProvider = firmwareUpgradeProvider;
    assert appUtilProvider != null;
    this.appUtilProvider = appUtilProvider;
    assert databaseHelperProvider != null;
    this.databaseHelperProvider = databaseHelperProvider;
    assert bluetoothCentralProvider != null;
    this.bluetoothCentralProvider = bluetoothCentralProvider;
    assert syncStateProvider != null;
    this.syncStateProvider = syncStateProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert syncTypeProvider != null;
    this.syncTypeProvider = syncTypeProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert targetsProvider != null;
    this.targetsProvider = targetsProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert syncCapabilityProvider != null;
    this.syncCapabilityProvider = syncCapabilityProvider;
  }

  @Override
  public void injectMembers(MonitorSyncService instance) {
    // A null instance is rejected before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited Service members are injected before any field of this subclass is assigned.
    serviceMembersInjector.injectMembers(instance);
    // Each get() is called again on every injection. Whether two services end up sharing an object
    // depends on how that provider is bound.
    instance.deviceManager = userSessionProvider.get();
    instance.dataSubscriber = firmwareUpgradeProvider.get();
    instance.timeProvider = appUtilProvider.get();
    instance.databaseHelper = databaseHelperProvider.get();
    instance.shnCentral = bluetoothCentralProvider.get();
    instance.syncState = syncStateProvider.get();
    instance.dataRepository = accountProvider.get();
    instance.trackersPreferences = sharedPreferencesProvider.get();
    instance.logStorage = syncTypeProvider.get();
    instance.eventBus = busProvider.get();
    instance.diagnosticsGatherer = analyticsProvider.get();
    instance.moonshineSettings = dataProvider.get();
    instance.moonlightSettings = targetsProvider.get();
    instance.networkClient = networkProvider.get();
    instance.mealSizeProvider = syncCapabilityProvider.get();
  }

  /**
   * Static factory that takes the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<MonitorSyncService> create(
      MembersInjector<Service> serviceMembersInjector,
      Provider<PairedDevicesManager> userSessionProvider,
      Provider<FirmwareUpdateManager> firmwareUpgradeProvider,
      Provider<AuthTokenStore> appUtilProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<SHNCentral> bluetoothCentralProvider,
      Provider<SyncStateNotifier> syncStateProvider,
      Provider<UserProfileRepository> accountProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ProcessorFactory> syncTypeProvider,
      Provider<com.squareup.otto.Bus> busProvider,
      Provider<DeviceDiagnostics> analyticsProvider,
      Provider<MoonshinePreferences> dataProvider,
      Provider<MoonlightPreferences> targetsProvider,
      Provider<RestAdapterCache> networkProvider,
      Provider<MealEnergyPlanner> syncCapabilityProvider) {
    return new MonitorSyncServiceMembersInjector(serviceMembersInjector, userSessionProvider, firmwareUpgradeProvider, appUtilProvider, databaseHelperProvider, bluetoothCentralProvider, syncStateProvider, accountProvider, sharedPreferencesProvider, syncTypeProvider, busProvider, analyticsProvider, dataProvider, targetsProvider, networkProvider, syncCapabilityProvider);
  }
}
