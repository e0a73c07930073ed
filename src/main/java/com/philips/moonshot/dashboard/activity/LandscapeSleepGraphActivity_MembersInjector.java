/*
 * Fills the injectable fields that LandscapeSleepGraphActivity declares from Dagger providers,
 * after the MoonshotWithoutToolbarActivity injector has filled the inherited ones. The static
 * create method builds the injector. injectMembers then runs once per activity and asks each
 * provider for a value on every call.
 */
package com.philips.moonshot.dashboard.activity;

import com.philips.moonshot.common.activity.MoonshotWithoutToolbarActivity;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.observation.data.ObservationRangeRepository;
import com.philips.moonshot.dashboard.mapping.ObservationTypeMapper;
import com.philips.moonshot.pairing.PairedDevicesManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LandscapeSleepGraphActivity_MembersInjector implements MembersInjector<LandscapeSleepGraphActivity> {
  private final MembersInjector<MoonshotWithoutToolbarActivity> superMembersInjector;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<PairedDevicesManager> pairedDevicesManagerProvider;
  private final Provider<ObservationTypeMapper> observationTypeMapperProvider;
  private final Provider<ObservationRangeRepository> observationRangeRepositoryProvider;

  /**
   * The asserts only check for null when the JVM runs with assertions enabled. Otherwise a null
   * provider is stored and fails on its first get call.
   */
  public LandscapeSleepGraphActivity_MembersInjector(MembersInjector<MoonshotWithoutToolbarActivity> superMembersInjector, Provider<DeviceInfo> deviceInfoProvider, Provider<PairedDevicesManager> pairedDevicesManagerProvider, Provider<ObservationTypeMapper> observationTypeMapperProvider, Provider<ObservationRangeRepository> observationRangeRepositoryProvider) {  
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert pairedDevicesManagerProvider != null;
    this.pairedDevicesManagerProvider = pairedDevicesManagerProvider;
    assert observationTypeMapperProvider != null;
    this.observationTypeMapperProvider = observationTypeMapperProvider;
    assert observationRangeRepositoryProvider != null;
    this.observationRangeRepositoryProvider = observationRangeRepositoryProvider;
  }

  @Override
  public void injectMembers(LandscapeSleepGraphActivity instance) {
    // A null activity is rejected before the superclass injector or any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set before this class's fields, so nothing below depends on the order
    // of the superclass's own assignments.
    superMembersInjector.injectMembers(instance);
    // Each get call happens per injection. A singleton-scoped provider hands every activity the
    // same object; an unscoped one makes a new object each time.
    instance.deviceInfo = deviceInfoProvider.get();
    instance.pairedDevicesManager = pairedDevicesManagerProvider.get();
    instance.observationTypeMapper = observationTypeMapperProvider.get();
    instance.observationRangeRepository = observationRangeRepositoryProvider.get();
  }

  /**
   * Static factory that is equivalent to the constructor.
   */
  public static MembersInjector<LandscapeSleepGraphActivity> create(MembersInjector<MoonshotWithoutToolbarActivity> superMembersInjector, Provider<DeviceInfo> deviceInfoProvider, Provider<PairedDevicesManager> pairedDevicesManagerProvider, Provider<ObservationTypeMapper> observationTypeMapperProvider, Provider<ObservationRangeRepository> observationRangeRepositoryProvider) {  
      return new LandscapeSleepGraphActivity_MembersInjector(superMembersInjector, deviceInfoProvider, pairedDevicesManagerProvider, observationTypeMapperProvider, observationRangeRepositoryProvider);
  }
}
