package com.philips.moonshot.dashboard.activity;

import com.philips.moonshot.common.activity.MoonshotWithoutToolbarActivity;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.observation.data.ObservationRangeRepository;
import com.philips.moonshot.dashboard.mapping.ObservationTypeMapper;
import com.philips.moonshot.pairing.PairedDevicesManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the four injected fields of LandscapeSleepGraphActivity after the fields of
 * MoonshotWithoutToolbarActivity.
 */
public final class LandscapeSleepGraphActivity_MembersInjector implements MembersInjector<LandscapeSleepGraphActivity> {
  private final MembersInjector<MoonshotWithoutToolbarActivity> superMembersInjector;
  private final Provider<DeviceInfo> appSettingsProvider;
  private final Provider<PairedDevicesManager> userSessionProvider;
  private final Provider<ObservationTypeMapper> observationRepositoryProvider;
  private final Provider<ObservationRangeRepository> observationManagerProvider;

  public LandscapeSleepGraphActivity_MembersInjector(MembersInjector<MoonshotWithoutToolbarActivity> superMembersInjector, Provider<DeviceInfo> appSettingsProvider, Provider<PairedDevicesManager> userSessionProvider, Provider<ObservationTypeMapper> observationRepositoryProvider, Provider<ObservationRangeRepository> observationManagerProvider) {  
    // The asserts only run with Java assertions enabled. Without them a null provider is stored
    // and fails later in injectMembers.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert observationRepositoryProvider != null;
    this.observationRepositoryProvider = observationRepositoryProvider;
    assert observationManagerProvider != null;
    this.observationManagerProvider = observationManagerProvider;
  }

  @Override
  public void injectMembers(LandscapeSleepGraphActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields must be set first, matching the order used by the other activity
    // injectors.
    superMembersInjector.injectMembers(instance);
    // Field names do not follow the provider types. The ObservationTypeMapper provider fills
    // observationRepository, and the ObservationRangeRepository provider fills observationManager.
    instance.appSettings = appSettingsProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.observationRepository = observationRepositoryProvider.get();
    instance.observationManager = observationManagerProvider.get();
  }

  /**
   * Static factory doing the same as the constructor, with the same argument order.
   */
  public static MembersInjector<LandscapeSleepGraphActivity> create(MembersInjector<MoonshotWithoutToolbarActivity> superMembersInjector, Provider<DeviceInfo> appSettingsProvider, Provider<PairedDevicesManager> userSessionProvider, Provider<ObservationTypeMapper> observationRepositoryProvider, Provider<ObservationRangeRepository> observationManagerProvider) {  
      return new LandscapeSleepGraphActivity_MembersInjector(superMembersInjector, appSettingsProvider, userSessionProvider, observationRepositoryProvider, observationManagerProvider);
  }
}
