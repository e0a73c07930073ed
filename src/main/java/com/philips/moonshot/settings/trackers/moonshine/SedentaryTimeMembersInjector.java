/*
 * Fills the injectable fields of MoonTrackerSedentaryTimeActivity. The
 * MoonTrackerSettingBaseActivity injector runs first for the inherited fields, and then both
 * preference stores, the notification dialogs and the user state are set from their providers.
 * injectMembers must run before the activity reads these fields, and create is the static way to
 * build the injector.
 */
package com.philips.moonshot.settings.trackers.moonshine;

import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.demo.UserState;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SedentaryTimeMembersInjector implements MembersInjector<MoonTrackerSedentaryTimeActivity> {
  private final MembersInjector<MoonTrackerSettingBaseActivity> baseInjector;
  private final Provider<MoonshinePreferences> moonshineDataStoreProvider;
  private final Provider<MoonlightPreferences> moonlightDataStoreProvider;
  private final Provider<NotificationDialogs> notificationDialogsProvider;
  private final Provider<UserState> userStateProvider;

  public SedentaryTimeMembersInjector(MembersInjector<MoonTrackerSettingBaseActivity> baseInjector,
      Provider<MoonshinePreferences> moonshineDataStoreProvider, Provider<MoonlightPreferences> moonlightDataStoreProvider,
      Provider<NotificationDialogs> notificationDialogsProvider, Provider<UserState> userStateProvider) {
    // These provider null checks run only when Java assertions are enabled; otherwise a null is
    // stored and fails with a NullPointerException during injectMembers.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert moonshineDataStoreProvider != null;
    this.moonshineDataStoreProvider = moonshineDataStoreProvider;
    assert moonlightDataStoreProvider != null;
    this.moonlightDataStoreProvider = moonlightDataStoreProvider;
    assert notificationDialogsProvider != null;
    this.notificationDialogsProvider = notificationDialogsProvider;
    assert userStateProvider != null;
    this.userStateProvider = userStateProvider;
  }

  @Override
  public void injectMembers(MoonTrackerSedentaryTimeActivity instance) {
    // A null target is refused before the base injector or any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields come first; if the base injector throws, none of the four assignments below
    // happen.
    baseInjector.injectMembers(instance);
    // Each get() runs once per injection, so whether instances are shared depends on each
    // provider's binding.
    instance.moonshineDataStore = moonshineDataStoreProvider.get();
    instance.moonlightDataStore = moonlightDataStoreProvider.get();
    // The NotificationDialogs from this injector's own provider goes into notificationDialogs.
    instance.notificationDialogs = notificationDialogsProvider.get();
    instance.userState = userStateProvider.get();
  }

  public static MembersInjector<MoonTrackerSedentaryTimeActivity> create(
      MembersInjector<MoonTrackerSettingBaseActivity> baseInjector, Provider<MoonshinePreferences> moonshineDataStoreProvider,
      Provider<MoonlightPreferences> moonlightDataStoreProvider, Provider<NotificationDialogs> notificationDialogsProvider, Provider<UserState> userStateProvider) {
    return new SedentaryTimeMembersInjector(baseInjector, moonshineDataStoreProvider, moonlightDataStoreProvider, notificationDialogsProvider, userStateProvider);
  }
}
