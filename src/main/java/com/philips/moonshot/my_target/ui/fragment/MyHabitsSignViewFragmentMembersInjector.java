/*
 * Fills the injectable fields of a MyHabitsSignViewFragment. The parent injector first sets
 * everything SignViewFragment declares, then three providers supply the loader, device info and
 * settings fields. The providers are held from construction, and each injectMembers call asks each
 * of them for a value once. create is a static factory that does the same as the constructor.
 */
package com.philips.moonshot.my_target.ui.fragment;

import dagger.MembersInjector;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.app_util.SettingsPrefs;
import com.philips.moonshot.common.observation.data.ObservationTileLoader;

import javax.inject.Provider;

public final class MyHabitsSignViewFragmentMembersInjector implements MembersInjector<MyHabitsSignViewFragment> {
  private final MembersInjector<SignViewFragment> parentInjector;
  private final Provider<ObservationTileLoader> observationTileLoaderProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<SettingsPrefs> settingsPrefsProvider;

  public MyHabitsSignViewFragmentMembersInjector(
      MembersInjector<SignViewFragment> parentInjector,
      Provider<ObservationTileLoader> observationTileLoaderProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<SettingsPrefs> settingsPrefsProvider
  ) {
    // These null checks fire only when Java assertions are enabled; otherwise a null provider
    // surfaces later as a NullPointerException in injectMembers.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert observationTileLoaderProvider != null;
    this.observationTileLoaderProvider = observationTileLoaderProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert settingsPrefsProvider != null;
    this.settingsPrefsProvider = settingsPrefsProvider;
  }

  @Override
  public void injectMembers(MyHabitsSignViewFragment instance) {
    // A null target is rejected before any injector or provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent runs first, so the base-class fields are in place before the subclass's own
    // fields are assigned.
    parentInjector.injectMembers(instance);
    instance.observationTileLoader = observationTileLoaderProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.settingsPrefs = settingsPrefsProvider.get();
  }

  public static MembersInjector<MyHabitsSignViewFragment> create(
      MembersInjector<SignViewFragment> parentInjector,
      Provider<ObservationTileLoader> observationTileLoaderProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<SettingsPrefs> settingsPrefsProvider) {
    return new MyHabitsSignViewFragmentMembersInjector(parentInjector, observationTileLoaderProvider, deviceInfoProvider, settingsPrefsProvider);
  }
}
