/*
 * Performs dagger member injection for MonitorSyncService. The constructor or create stores the
 * base Service injector and fifteen providers. Each injectMembers call then writes one get()
 * result from each provider into the matching field of the given instance. Every provider has a
 * distinct type, so passing arguments in a reordered list fails to compile instead of filling the
 * wrong field.
 */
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
 * Service injector runs. Each provider is named after the field it fills.
 */
public final class MonitorSyncServiceMembersInjector implements MembersInjector<MonitorSyncService> {
  private final MembersInjector<Service> serviceMembersInjector;
  private final Provider<PairedDevicesManager> deviceManagerProvider;
  private final Provider<FirmwareUpdateManager> firmwareUpdateManagerProvider;
  private final Provider<AuthTokenStore> authTokenStoreProvider;
  private final Provider<DatabaseHelper> databaseHelperProvider;
  private final Provider<SHNCentral> shnCentralProvider;
  /**
   * Yields the SyncStateNotifier, whose updateState fans out to its registered listeners. The
   * service shares state with other holders only if this provider hands out the same notifier each
   * time.
   */
  private final Provider<SyncStateNotifier> syncStateProvider;
  private final Provider<UserProfileRepository> dataRepositoryProvider;
  /**
   * A raw SharedPreferences, separate from the MoonshinePreferences and MoonlightPreferences
   * objects supplied below.
   */
  private final Provider<SharedPreferences> trackersPreferencesProvider;
  private final Provider<ProcessorFactory> processorFactoryProvider;
  private final Provider<com.squareup.otto.Bus> eventBusProvider;
  private final Provider<DeviceDiagnostics> diagnosticsGathererProvider;
  private final Provider<MoonshinePreferences> moonshineSettingsProvider;
  private final Provider<MoonlightPreferences> moonlightSettingsProvider;
  private final Provider<RestAdapterCache> networkClientProvider;
  private final Provider<MealEnergyPlanner> mealSizeProviderProvider;

  /**
   * Parameters come in field declaration order, with the base Service injector first.
   */
  public MonitorSyncServiceMembersInjector(MembersInjector<Service> serviceMembersInjector,
      Provider<PairedDevicesManager> deviceManagerProvider,
      Provider<FirmwareUpdateManager> firmwareUpdateManagerProvider,
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<SHNCentral> shnCentralProvider,
      Provider<SyncStateNotifier> syncStateProvider,
      Provider<UserProfileRepository> dataRepositoryProvider,
      Provider<SharedPreferences> trackersPreferencesProvider,
      Provider<ProcessorFactory> processorFactoryProvider,
      Provider<com.squareup.otto.Bus> eventBusProvider,
      Provider<DeviceDiagnostics> diagnosticsGathererProvider,
      Provider<MoonshinePreferences> moonshineSettingsProvider,
      Provider<MoonlightPreferences> moonlightSettingsProvider,
      Provider<RestAdapterCache> networkClientProvider,
      Provider<MealEnergyPlanner> mealSizeProviderProvider) {  
    // These asserts disappear unless assertions are enabled. In that case a null provider is
    // stored silently and only throws NullPointerException when injectMembers calls its get().
    assert serviceMembersInjector != null;
    this.serviceMembersInjector = serviceMembersInjector;
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
    assert firmwareUpdateManagerProvider != null;
    this.firmwareUpdateManagerProvider = firmwareUpdateManagerProvider;
    assert authTokenStoreProvider != null;
    this.authTokenStoreProvider = authTokenStoreProvider;
    assert databaseHelperProvider != null;
    this.databaseHelperProvider = databaseHelperProvider;
    assert shnCentralProvider != null;
    this.shnCentralProvider = shnCentralProvider;
    assert syncStateProvider != null;
    this.syncStateProvider = syncStateProvider;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert trackersPreferencesProvider != null;
    this.trackersPreferencesProvider = trackersPreferencesProvider;
    assert processorFactoryProvider != null;
    this.processorFactoryProvider = processorFactoryProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert diagnosticsGathererProvider != null;
    this.diagnosticsGathererProvider = diagnosticsGathererProvider;
    assert moonshineSettingsProvider != null;
    this.moonshineSettingsProvider = moonshineSettingsProvider;
    assert moonlightSettingsProvider != null;
    this.moonlightSettingsProvider = moonlightSettingsProvider;
    assert networkClientProvider != null;
    this.networkClientProvider = networkClientProvider;
    assert mealSizeProviderProvider != null;
    this.mealSizeProviderProvider = mealSizeProviderProvider;
  }

  @Override
  public void injectMembers(MonitorSyncService instance) {
    // A null target is rejected before the base injector or any provider runs, so a bad call
    // triggers no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base Service members go first. If that step throws, none of the fifteen fields below is
    // written.
    serviceMembersInjector.injectMembers(instance);
    // Fields are written one at a time in this order. If a provider's get() throws partway, the
    // earlier fields keep their new values and the later ones keep whatever they held before.
    instance.deviceManager = deviceManagerProvider.get();
    instance.firmwareUpdateManager = firmwareUpdateManagerProvider.get();
    instance.authTokenStore = authTokenStoreProvider.get();
    instance.databaseHelper = databaseHelperProvider.get();
    instance.shnCentral = shnCentralProvider.get();
    // The field named syncState receives the SyncStateNotifier object itself, not a SyncState
    // value.
    instance.syncState = syncStateProvider.get();
    instance.dataRepository = dataRepositoryProvider.get();
    instance.trackersPreferences = trackersPreferencesProvider.get();
    instance.processorFactory = processorFactoryProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.diagnosticsGatherer = diagnosticsGathererProvider.get();
    instance.moonshineSettings = moonshineSettingsProvider.get();
    instance.moonlightSettings = moonlightSettingsProvider.get();
    instance.networkClient = networkClientProvider.get();
    // Calling injectMembers again on the same instance queries all fifteen providers again and
    // replaces every field.
    instance.mealSizeProvider = mealSizeProviderProvider.get();
  }

  /**
   * Static factory that only forwards to the constructor, using the same argument order.
   */
  public static MembersInjector<MonitorSyncService> create(
      MembersInjector<Service> serviceMembersInjector,
      Provider<PairedDevicesManager> deviceManagerProvider,
      Provider<FirmwareUpdateManager> firmwareUpdateManagerProvider,
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<SHNCentral> shnCentralProvider,
      Provider<SyncStateNotifier> syncStateProvider,
      Provider<UserProfileRepository> dataRepositoryProvider,
      Provider<SharedPreferences> trackersPreferencesProvider,
      Provider<ProcessorFactory> processorFactoryProvider,
      Provider<com.squareup.otto.Bus> eventBusProvider,
      Provider<DeviceDiagnostics> diagnosticsGathererProvider,
      Provider<MoonshinePreferences> moonshineSettingsProvider,
      Provider<MoonlightPreferences> moonlightSettingsProvider,
      Provider<RestAdapterCache> networkClientProvider,
      Provider<MealEnergyPlanner> mealSizeProviderProvider) {
    return new MonitorSyncServiceMembersInjector(serviceMembersInjector, deviceManagerProvider, firmwareUpdateManagerProvider, authTokenStoreProvider, databaseHelperProvider, shnCentralProvider, syncStateProvider, dataRepositoryProvider, trackersPreferencesProvider, processorFactoryProvider, eventBusProvider, diagnosticsGathererProvider, moonshineSettingsProvider, moonlightSettingsProvider, networkClientProvider, mealSizeProviderProvider);
  }
}
