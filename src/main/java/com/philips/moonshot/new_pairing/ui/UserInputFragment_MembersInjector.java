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

/**
 * Injects UserInputFragment: PairingBaseFragment members first, then seven fields of its own, each
 * read from its Provider on every injection.
 */
public final class UserInputFragment_MembersInjector
    implements MembersInjector<UserInputFragment> {
  private final MembersInjector<PairingBaseFragment> baseInjector;
  private final Provider<MoonlightPreferences> sessionManager;
  private final Provider<MoonshinePreferences> deviceManager;
  private final Provider<PairedDevicesManager> deviceStore;
  private final Provider<NotificationDialogs> uiHelper;
  private final Provider<SHNCentral> central;
  private final Provider<UserProfileRepository> userSettings;
  private final Provider<AuthTokenStore> connectivityHelper;

  public UserInputFragment_MembersInjector(MembersInjector<PairingBaseFragment> baseInjector,
      Provider<MoonlightPreferences> sessionManager,
      Provider<MoonshinePreferences> deviceManager,
      Provider<PairedDevicesManager> deviceStore, Provider<NotificationDialogs> uiHelper,
      Provider<SHNCentral> central, Provider<UserProfileRepository> userSettings,
      Provider<AuthTokenStore> connectivityHelper) {
    // Asserts run only with assertions enabled; otherwise a null provider is stored and fails on
    // the first injection.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert sessionManager != null;
    this.sessionManager = sessionManager;
    assert deviceManager != null;
    this.deviceManager = deviceManager;
    assert deviceStore != null;
    this.deviceStore = deviceStore;
    assert uiHelper != null;
    this.uiHelper = uiHelper;
    assert central != null;
    this.central = central;
    assert userSettings != null;
    this.userSettings = userSettings;
    assert connectivityHelper != null;
    this.connectivityHelper = connectivityHelper;
  }

  @Override
  public void injectMembers(UserInputFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base first, so inherited fields are set before these.
    baseInjector.injectMembers(instance);
    // Targets follow assignment, not provider names: sessionManager fills moonlightSettings,
    // deviceManager fills moonshineSettings, deviceStore fills deviceManager, connectivityHelper
    // fills userSession. So instance.deviceManager holds a PairedDevicesManager, not
    // MoonshinePreferences.
    instance.moonlightSettings = sessionManager.get();
    instance.moonshineSettings = deviceManager.get();
    instance.deviceManager = deviceStore.get();
    instance.errorDialogHelper = uiHelper.get();
    instance.central = central.get();
    instance.userProfileService = userSettings.get();
    instance.userSession = connectivityHelper.get();
  }

  public static MembersInjector<UserInputFragment> create(
      MembersInjector<PairingBaseFragment> baseInjector,
      Provider<MoonlightPreferences> sessionManager,
      Provider<MoonshinePreferences> deviceManager,
      Provider<PairedDevicesManager> deviceStore,
      Provider<NotificationDialogs> uiHelper, Provider<SHNCentral> central,
      Provider<UserProfileRepository> userSettings,
      Provider<AuthTokenStore> connectivityHelper) {
    return new UserInputFragment_MembersInjector(baseInjector,
         sessionManager, deviceManager, deviceStore, uiHelper, central, userSettings,
        connectivityHelper);
  }
}
