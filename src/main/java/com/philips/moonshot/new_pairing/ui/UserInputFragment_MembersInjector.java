/*
 * Populates a UserInputFragment's seven injected fields after the supplied PairingBaseFragment
 * injector has filled the inherited ones. The constructor keeps the base injector and the
 * providers. injectMembers checks the target, runs the base injector, then calls get once on each
 * provider and assigns the result. The providers supply two preference stores, a paired-device
 * manager, notification dialogs, an SHNCentral, a user-profile repository and an auth-token store.
 */
package com.philips.moonshot.new_pairing.ui;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.demo.UserProfileRepository;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;
import com.philips.pins.shinelib.SHNCentral;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserInputFragment_MembersInjector
    implements MembersInjector<UserInputFragment> {
  private final MembersInjector<PairingBaseFragment> baseInjector;
  private final Provider<MoonlightPreferences> moonlightSettingsProvider;
  private final Provider<MoonshinePreferences> moonshineSettingsProvider;
  private final Provider<PairedDevicesManager> deviceManagerProvider;
  private final Provider<NotificationDialogs> errorDialogHelperProvider;
  private final Provider<SHNCentral> centralProvider;
  private final Provider<UserProfileRepository> userProfileServiceProvider;
  private final Provider<AuthTokenStore> userSessionProvider;

  public UserInputFragment_MembersInjector(MembersInjector<PairingBaseFragment> baseInjector,
      Provider<MoonlightPreferences> moonlightSettingsProvider,
      Provider<MoonshinePreferences> moonshineSettingsProvider,
      Provider<PairedDevicesManager> deviceManagerProvider, Provider<NotificationDialogs> errorDialogHelperProvider,
      Provider<SHNCentral> centralProvider, Provider<UserProfileRepository> userProfileServiceProvider,
      Provider<AuthTokenStore> userSessionProvider) {
    // These null checks work only with assertions enabled at runtime. Without them, a null
    // provider is stored and surfaces as a NullPointerException when injectMembers reaches it. By
    // then the base injector and the earlier fields have already run.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert moonlightSettingsProvider != null;
    this.moonlightSettingsProvider = moonlightSettingsProvider;
    assert moonshineSettingsProvider != null;
    this.moonshineSettingsProvider = moonshineSettingsProvider;
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
    assert errorDialogHelperProvider != null;
    this.errorDialogHelperProvider = errorDialogHelperProvider;
    assert centralProvider != null;
    this.centralProvider = centralProvider;
    assert userProfileServiceProvider != null;
    this.userProfileServiceProvider = userProfileServiceProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public void injectMembers(UserInputFragment instance) {
    // Failing before any injection keeps a null target away from the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first. If a provider below throws, the fragment keeps the base
    // fields and any fields assigned before the failure, while the rest stay unset.
    baseInjector.injectMembers(instance);
    instance.moonlightSettings = moonlightSettingsProvider.get();
    instance.moonshineSettings = moonshineSettingsProvider.get();
    instance.deviceManager = deviceManagerProvider.get();
    instance.errorDialogHelper = errorDialogHelperProvider.get();
    instance.central = centralProvider.get();
    instance.userProfileService = userProfileServiceProvider.get();
    instance.userSession = userSessionProvider.get();
  }

  /**
   * Arguments match the constructor's order: the base injector first, then the seven providers in
   * the same order as the fields.
   */
  public static MembersInjector<UserInputFragment> create(
      MembersInjector<PairingBaseFragment> baseInjector,
      Provider<MoonlightPreferences> moonlightSettingsProvider,
      Provider<MoonshinePreferences> moonshineSettingsProvider,
      Provider<PairedDevicesManager> deviceManagerProvider,
      Provider<NotificationDialogs> errorDialogHelperProvider, Provider<SHNCentral> centralProvider,
      Provider<UserProfileRepository> userProfileServiceProvider,
      Provider<AuthTokenStore> userSessionProvider) {
    return new UserInputFragment_MembersInjector(baseInjector,
         moonlightSettingsProvider, moonshineSettingsProvider, deviceManagerProvider, errorDialogHelperProvider, centralProvider, userProfileServiceProvider,
        userSessionProvider);
  }
}
