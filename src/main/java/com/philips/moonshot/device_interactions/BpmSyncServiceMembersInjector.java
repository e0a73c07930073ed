/*
 * Injects a BPMAndScaleAndThermometerSyncService for dagger. The constructor or create stores the
 * base Service injector and five providers. Later, each injectMembers call runs one get() per
 * provider and writes the results into the instance it is given. All five provider types differ,
 * so passing them in the wrong order fails to compile instead of filling the wrong field.
 */
package com.philips.moonshot.device_interactions;

import android.app.Service;
import android.content.SharedPreferences;

import com.philips.moonshot.device_interactions.processing.ProcessorFactory;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.sync.SyncAlarmScheduler;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects BPMAndScaleAndThermometerSyncService: base Service members first, then five fields,
 * each from the provider named after it.
 */
public final class BpmSyncServiceMembersInjector implements MembersInjector<BPMAndScaleAndThermometerSyncService> {
  private final MembersInjector<Service> serviceMembersInjector;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<PairedDevicesManager> pairedDevicesManagerProvider;
  private final Provider<ProcessorFactory> processorFactoryProvider;
  private final Provider<com.squareup.otto.Bus> eventBusProvider;
  private final Provider<SyncAlarmScheduler> syncAlarmSchedulerProvider;

  public BpmSyncServiceMembersInjector(MembersInjector<Service> serviceMembersInjector,
      Provider<SharedPreferences> preferencesProvider,
      Provider<PairedDevicesManager> pairedDevicesManagerProvider,
      Provider<ProcessorFactory> processorFactoryProvider,
      Provider<com.squareup.otto.Bus> eventBusProvider,
      Provider<SyncAlarmScheduler> syncAlarmSchedulerProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored
    // without complaint and first fails as a NullPointerException inside injectMembers.
    assert serviceMembersInjector != null;
    this.serviceMembersInjector = serviceMembersInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert pairedDevicesManagerProvider != null;
    this.pairedDevicesManagerProvider = pairedDevicesManagerProvider;
    assert processorFactoryProvider != null;
    this.processorFactoryProvider = processorFactoryProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert syncAlarmSchedulerProvider != null;
    this.syncAlarmSchedulerProvider = syncAlarmSchedulerProvider;
  }

  @Override
  public void injectMembers(BPMAndScaleAndThermometerSyncService instance) {
    // A null target is rejected here, before the base injector or any provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base Service members are injected first. If that throws, none of the five fields below is
    // written.
    serviceMembersInjector.injectMembers(instance);
    // Each injectMembers call asks every provider again. Injecting the same instance twice
    // therefore overwrites all five fields with whatever the providers return the second time.
    instance.preferences = preferencesProvider.get();
    instance.pairedDevicesManager = pairedDevicesManagerProvider.get();
    instance.processorFactory = processorFactoryProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.syncAlarmScheduler = syncAlarmSchedulerProvider.get();
  }

  /**
   * Static factory that only forwards to the constructor, with the same argument order.
   */
  public static MembersInjector<BPMAndScaleAndThermometerSyncService> create(
      MembersInjector<Service> serviceMembersInjector,
      Provider<SharedPreferences> preferencesProvider,
      Provider<PairedDevicesManager> pairedDevicesManagerProvider,
      Provider<ProcessorFactory> processorFactoryProvider,
      Provider<com.squareup.otto.Bus> eventBusProvider,
      Provider<SyncAlarmScheduler> syncAlarmSchedulerProvider) {
    return new BpmSyncServiceMembersInjector(serviceMembersInjector, preferencesProvider, pairedDevicesManagerProvider, processorFactoryProvider, eventBusProvider, syncAlarmSchedulerProvider);
  }
}
