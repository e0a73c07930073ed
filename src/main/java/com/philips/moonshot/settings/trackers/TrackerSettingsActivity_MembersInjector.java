/*
 * Dagger member injector for TrackerSettingsActivity and so for every tracker settings subclass.
 * It first hands the instance to the parent injector for the MoonshotWithToolbarSlidingActivity
 * members. It then fills the preferences, device manager, connectivity checker and dialog helper
 * from their providers. TrackerSettingsActivity's onCreate triggers it through the application
 * component, before views are bound. The constructor and create take the same five arguments in
 * the same order.
 */
package com.philips.moonshot.settings.trackers;

import android.content.SharedPreferences;

import com.philips.moonshot.common.activity.MoonshotWithToolbarSlidingActivity;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.pairing.PairedDevicesManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TrackerSettingsActivity_MembersInjector implements MembersInjector<TrackerSettingsActivity> {
  /**
   * Fills the superclass's injected members before this class's own.
   */
  private final MembersInjector<MoonshotWithToolbarSlidingActivity> parentInjector;
  /**
   * Supplies trackersPreferences, the preferences from which every tracker store on the settings
   * screens is built.
   */
  private final Provider<SharedPreferences> trackersPreferencesProvider;
  private final Provider<PairedDevicesManager> trackerManagerProvider;
  /**
   * Supplies the object whose isNetworkConnected decides whether removal may start.
   */
  private final Provider<DeviceInfo> removalCheckerProvider;
  private final Provider<NotificationDialogs> errorDialogHelperProvider;

  public TrackerSettingsActivity_MembersInjector(
      MembersInjector<MoonshotWithToolbarSlidingActivity> parentInjector,
      Provider<SharedPreferences> trackersPreferencesProvider,
      Provider<PairedDevicesManager> trackerManagerProvider,
      Provider<DeviceInfo> removalCheckerProvider,
      Provider<NotificationDialogs> errorDialogHelperProvider) {  
    // These checks run only when Java assertions are enabled. Otherwise a null provider is kept
    // and fails at injection time.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert trackersPreferencesProvider != null;
    this.trackersPreferencesProvider = trackersPreferencesProvider;  
    assert trackerManagerProvider != null;
    this.trackerManagerProvider = trackerManagerProvider;  
    assert removalCheckerProvider != null;
    this.removalCheckerProvider = removalCheckerProvider;  
    assert errorDialogHelperProvider != null;
    this.errorDialogHelperProvider = errorDialogHelperProvider;
  }

  @Override
  public void injectMembers(TrackerSettingsActivity instance) {
    // Rejects a null target explicitly before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent first, so the superclass's fields are ready before the subclass's.
    parentInjector.injectMembers(instance);
    // Each get() asks its provider again. Whether it hands back a shared object depends on that
    // provider's binding.
    instance.trackersPreferences = trackersPreferencesProvider.get();
    instance.trackerManager = trackerManagerProvider.get();
    instance.removalChecker = removalCheckerProvider.get();
    instance.errorDialogHelper = errorDialogHelperProvider.get();  }

  public static MembersInjector<TrackerSettingsActivity> create(
      MembersInjector<MoonshotWithToolbarSlidingActivity> parentInjector,
      Provider<SharedPreferences> trackersPreferencesProvider,
      Provider<PairedDevicesManager> trackerManagerProvider,
      Provider<DeviceInfo> removalCheckerProvider,
      Provider<NotificationDialogs> errorDialogHelperProvider) {  
      // Static factory that only forwards to the constructor, so both paths apply the same checks.
      return new TrackerSettingsActivity_MembersInjector(parentInjector, trackersPreferencesProvider, trackerManagerProvider, removalCheckerProvider, errorDialogHelperProvider);
  }
}
