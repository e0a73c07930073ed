/*
 * Fills the injectable fields of DominantHandActivity. The MoonTrackerSettingBaseActivity injector
 * handles the inherited ones first, and then five more, the SHNCentral among them, are set from
 * their providers. create builds the injector from a base injector plus one provider per field,
 * and injectMembers must run before the activity uses any of these fields.
 */
package com.philips.moonshot.settings.trackers.moonshine;

import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.demo.UserState;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;
import com.philips.pins.shinelib.SHNCentral;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DominantHandMembersInjector implements MembersInjector<DominantHandActivity> {
  private final MembersInjector<MoonTrackerSettingBaseActivity> baseInjector;
  private final Provider<SHNCentral> centralProvider;
  private final Provider<MoonshinePreferences> moonshineSettingsProvider;
  private final Provider<MoonlightPreferences> moonlightSettingsProvider;
  private final Provider<NotificationDialogs> dialogHelperProvider;
  private final Provider<UserState> userStateProvider;

  public DominantHandMembersInjector(MembersInjector<MoonTrackerSettingBaseActivity> baseInjector,
      Provider<SHNCentral> centralProvider, Provider<MoonshinePreferences> moonshineSettingsProvider,
      Provider<MoonlightPreferences> moonlightSettingsProvider, Provider<NotificationDialogs> dialogHelperProvider,
      Provider<UserState> userStateProvider) {
    // These null checks run only when Java assertions are enabled; without them a null provider is
    // stored and shows up as a NullPointerException inside injectMembers.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert centralProvider != null;
    this.centralProvider = centralProvider;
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
  public void injectMembers(DominantHandActivity instance) {
    // A null target is rejected before the base injector or any provider is touched, so no
    // provider is called to no purpose.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector runs first, so the inherited fields are set before these five; if it
    // throws, none of this activity's five fields get set.
    baseInjector.injectMembers(instance);
    instance.central = centralProvider.get();
    instance.moonshineSettings = moonshineSettingsProvider.get();
    instance.moonlightSettings = moonlightSettingsProvider.get();
    instance.dialogHelper = dialogHelperProvider.get();
    instance.userState = userStateProvider.get();
  }

  public static MembersInjector<DominantHandActivity> create(
      MembersInjector<MoonTrackerSettingBaseActivity> baseInjector, Provider<SHNCentral> centralProvider,
      Provider<MoonshinePreferences> moonshineSettingsProvider, Provider<MoonlightPreferences> moonlightSettingsProvider,
      Provider<NotificationDialogs> dialogHelperProvider, Provider<UserState> userStateProvider) {
    return new DominantHandMembersInjector(baseInjector, centralProvider, moonshineSettingsProvider, moonlightSettingsProvider, dialogHelperProvider,
        userStateProvider);
  }
}
