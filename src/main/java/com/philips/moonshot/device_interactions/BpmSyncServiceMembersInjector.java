package com.philips.moonshot.device_interactions;

import android.app.Service;
import android.content.SharedPreferences;

import com.philips.moonshot.device_interactions.processing.ProcessorFactory;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.sync.SyncAlarmScheduler;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects BPMAndScaleAndThermometerSyncService: base Service members first, then five fields.
 * sessionProvider supplies the PairedDevicesManager and syncCoordinatorProvider supplies the
 * SyncAlarmScheduler, so go by type, not name.
 */
public final class BpmSyncServiceMembersInjector implements MembersInjector<BPMAndScaleAndThermometerSyncService> {
  private final MembersInjector<Service> serviceMembersInjector;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<PairedDevicesManager> sessionProvider;
  private final Provider<ProcessorFactory> syncTypeProvider;
  private final Provider<com.squareup.otto.Bus> busProvider;
  private final Provider<SyncAlarmScheduler> syncCoordinatorProvider;

  public BpmSyncServiceMembersInjector(MembersInjector<Service> serviceMembersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PairedDevicesManager> sessionProvider,
      Provider<ProcessorFactory> syncTypeProvider,
      Provider<com.squareup.otto.Bus> busProvider,
      Provider<SyncAlarmScheduler> syncCoordinatorProvider) {  
    // Checked only when assertions are enabled. A null that slips through fails later, inside
    // injectMembers.
    assert serviceMembersInjector != null;
    this.serviceMembersInjector = serviceMembersInjector;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert syncTypeProvider != null;
    this.syncTypeProvider = syncTypeProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert syncCoordinatorProvider != null;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
  }

  @Override
  public void injectMembers(BPMAndScaleAndThermometerSyncService instance) {
    // Throws before any provider is called, so a null instance has no side effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited Service members are set before the subclass fields below.
    serviceMembersInjector.injectMembers(instance);
    instance.preferences = sharedPreferencesProvider.get();
    instance.pairedDevicesManager = sessionProvider.get();
    instance.processorFactory = syncTypeProvider.get();
    instance.eventBus = busProvider.get();
    instance.syncAlarmScheduler = syncCoordinatorProvider.get();
  }

  /**
   * Argument order must match the constructor exactly.
   */
  public static MembersInjector<BPMAndScaleAndThermometerSyncService> create(
      MembersInjector<Service> serviceMembersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PairedDevicesManager> sessionProvider,
      Provider<ProcessorFactory> syncTypeProvider,
      Provider<com.squareup.otto.Bus> busProvider,
      Provider<SyncAlarmScheduler> syncCoordinatorProvider) {
    return new BpmSyncServiceMembersInjector(serviceMembersInjector, sharedPreferencesProvider, sessionProvider, syncTypeProvider, busProvider, syncCoordinatorProvider);
  }
}
