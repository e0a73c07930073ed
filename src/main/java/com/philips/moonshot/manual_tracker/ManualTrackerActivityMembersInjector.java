/*
 * Dagger members injector that fills ManualTrackerActivity's trackerPrefs, userSession and
 * errorNotifier fields from providers. The injector for DeviceAutoTrackingActivity runs first so
 * the superclass fields are set, and then each provider is asked for one value per injection call.
 * create is a static entry point that builds one injector from the four providers.
 */
package com.philips.moonshot.manual_tracker;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.settings.trackers.DeviceAutoTrackingActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualTrackerActivityMembersInjector implements MembersInjector<ManualTrackerActivity> {
  private final MembersInjector<DeviceAutoTrackingActivity> superInjector;
  private final Provider<ManualTrackerPrefs> trackerPrefsProvider;
  private final Provider<AuthTokenStore> userSessionProvider;
  private final Provider<NotificationDialogs> errorNotifierProvider;

  public ManualTrackerActivityMembersInjector(MembersInjector<DeviceAutoTrackingActivity> superInjector, Provider<ManualTrackerPrefs> trackerPrefsProvider, Provider<AuthTokenStore> userSessionProvider, Provider<NotificationDialogs> errorNotifierProvider) {  
    // Java assertions run only when enabled, so otherwise a null provider is accepted here and
    // causes a NullPointerException later, at get in injectMembers.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert trackerPrefsProvider != null;
    this.trackerPrefsProvider = trackerPrefsProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert errorNotifierProvider != null;
    this.errorNotifierProvider = errorNotifierProvider;
  }

  @Override
  public void injectMembers(ManualTrackerActivity instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are set before this class's own fields, so they come first even if the
    // superclass injector reads them.
    superInjector.injectMembers(instance);
    instance.trackerPrefs = trackerPrefsProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.errorNotifier = errorNotifierProvider.get();
  }

  public static MembersInjector<ManualTrackerActivity> create(MembersInjector<DeviceAutoTrackingActivity> superInjector, Provider<ManualTrackerPrefs> trackerPrefsProvider, Provider<AuthTokenStore> userSessionProvider, Provider<NotificationDialogs> errorNotifierProvider) {  
      return new ManualTrackerActivityMembersInjector(superInjector, trackerPrefsProvider, userSessionProvider, errorNotifierProvider);
  }
}
