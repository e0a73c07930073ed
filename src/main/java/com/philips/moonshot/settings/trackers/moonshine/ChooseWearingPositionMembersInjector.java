/*
 * Fills the injectable fields of ChooseWearingPositionActivityForMoonTrackers. The
 * MoonTrackerSettingBaseActivity injector runs first for the inherited fields, and then four more
 * fields are set from their providers. Instances are built through create, and injectMembers must
 * run before the activity reads any of these fields.
 */
package com.philips.moonshot.settings.trackers.moonshine;

import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.demo.UserState;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChooseWearingPositionMembersInjector implements MembersInjector<ChooseWearingPositionActivityForMoonTrackers> {
  private final MembersInjector<MoonTrackerSettingBaseActivity> baseInjector;
  private final Provider<MoonshinePreferences> moonshineSettingsProvider;
  private final Provider<MoonlightPreferences> moonlightSettingsProvider;
  private final Provider<NotificationDialogs> dialogHelperProvider;
  private final Provider<UserState> userStateProvider;

  public ChooseWearingPositionMembersInjector(MembersInjector<MoonTrackerSettingBaseActivity> baseInjector,
      Provider<MoonshinePreferences> moonshineSettingsProvider, Provider<MoonlightPreferences> moonlightSettingsProvider,
      Provider<NotificationDialogs> dialogHelperProvider, Provider<UserState> userStateProvider) {
    // These asserts check for null providers only when Java assertions are enabled; otherwise a
    // null is stored and fails later in injectMembers with a NullPointerException.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert moonshineSettingsProvider != null;
    this.moonshineSettingsProvider = moonshineSettingsProvider;
    assert moonlightSettingsProvider != null;
    this.moonlightSettingsProvider = moonlightSettingsProvider;
    assert dialogHelperProvider != null;
    this.dialogHelperProvider = dialogHelperProvider;
    assert userStateProvider != null;
    this.userStateProvider = userStateProvider;
  }

  @Override
  public void injectMembers(ChooseWearingPositionActivityForMoonTrackers instance) {
    // A null target is rejected up front with an explicit NullPointerException, so the code never
    // fails partway through the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    // Each injection calls get() once per field, so whether the activity shares instances with
    // others depends on how each provider is bound.
    instance.moonshineSettings = moonshineSettingsProvider.get();
    instance.moonlightSettings = moonlightSettingsProvider.get();
    instance.dialogHelper = dialogHelperProvider.get();
    instance.userState = userStateProvider.get();
  }

  public static MembersInjector<ChooseWearingPositionActivityForMoonTrackers> create(
      MembersInjector<MoonTrackerSettingBaseActivity> baseInjector, Provider<MoonshinePreferences> moonshineSettingsProvider,
      Provider<MoonlightPreferences> moonlightSettingsProvider, Provider<NotificationDialogs> dialogHelperProvider, Provider<UserState> userStateProvider) {
    return
        new ChooseWearingPositionMembersInjector(baseInjector, moonshineSettingsProvider, moonlightSettingsProvider, dialogHelperProvider, userStateProvider);
  }
}
