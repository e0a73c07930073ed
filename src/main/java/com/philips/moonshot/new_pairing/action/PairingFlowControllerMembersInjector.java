package com.philips.moonshot.new_pairing.action;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.pins.shinelib.SHNCentral;

public final class PairingFlowControllerMembersInjector implements MembersInjector<PairingFlowController> {
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<DeviceInfo> appUtilsProvider;
  private final Provider<NotificationDialogs> dialogHelperProvider;
  private final Provider<SHNCentral> centralProvider;
  private final Provider<PairedDevicesManager> deviceManagerProvider;

  public PairingFlowControllerMembersInjector(
          Provider<SharedPreferences> preferencesProvider,
          Provider<DeviceInfo> appUtilsProvider,
          Provider<NotificationDialogs> dialogHelperProvider,
          Provider<SHNCentral> centralProvider,
          Provider<PairedDevicesManager> deviceManagerProvider
  ) {
    // Java asserts are off unless enabled, so a null provider may pass here and only fail later
    // when injectMembers calls get().
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert appUtilsProvider != null;
    this.appUtilsProvider = appUtilsProvider;
    assert dialogHelperProvider != null;
    this.dialogHelperProvider = dialogHelperProvider;
    assert centralProvider != null;
    this.centralProvider = centralProvider;
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public void injectMembers(PairingFlowController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes a fresh get() from its provider on every injection; whether instances are
    // shared depends on how each provider is scoped.
    instance.sharedPreferences = preferencesProvider.get();
    instance.appUtils = appUtilsProvider.get();
    instance.dialogHelper = dialogHelperProvider.get();
    instance.centralManager = centralProvider.get();
    instance.deviceManager = deviceManagerProvider.get();
  }

  public static MembersInjector<PairingFlowController> create(
          Provider<SharedPreferences> preferencesProvider,
          Provider<DeviceInfo> appUtilsProvider,
          Provider<NotificationDialogs> dialogHelperProvider,
          Provider<SHNCentral> centralProvider,
          Provider<PairedDevicesManager> deviceManagerProvider
  ) {
    return new PairingFlowControllerMembersInjector(
            preferencesProvider,
            appUtilsProvider,
            dialogHelperProvider,
            centralProvider,
            deviceManagerProvider);
  }
}
