/*
 * Fills the observation loader and device info of a TrackHabitsFragment after the
 * GoalProgressFragment injector has set the inherited fields. The three dependencies are given
 * once, to the constructor or the create factory, and each injectMembers call reads each provider
 * once.
 */
package com.philips.moonshot.my_target.ui.fragment;

import dagger.MembersInjector;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.observation.data.ObservationTileLoader;

import javax.inject.Provider;

public final class TrackHabitsFragmentMembersInjector implements MembersInjector<TrackHabitsFragment> {
  private final MembersInjector<GoalProgressFragment> parentInjector;
  private final Provider<ObservationTileLoader> observationTileLoaderProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;

  public TrackHabitsFragmentMembersInjector(
      MembersInjector<GoalProgressFragment> parentInjector,
      Provider<ObservationTileLoader> observationTileLoaderProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails later,
    // during injection.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert observationTileLoaderProvider != null;
    this.observationTileLoaderProvider = observationTileLoaderProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public void injectMembers(TrackHabitsFragment instance) {
    // A null fragment is rejected before the parent injector or any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.observationTileLoader = observationTileLoaderProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
  }

  public static MembersInjector<TrackHabitsFragment> create(
      MembersInjector<GoalProgressFragment> parentInjector,
      Provider<ObservationTileLoader> observationTileLoaderProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new TrackHabitsFragmentMembersInjector(parentInjector, observationTileLoaderProvider, deviceInfoProvider);
  }
}
