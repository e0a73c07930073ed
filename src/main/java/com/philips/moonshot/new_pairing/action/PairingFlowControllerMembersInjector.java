/*
 * Fills the five injected fields of a PairingFlowController from Dagger providers. The providers
 * are stored once when the injector is built, and injectMembers asks each for a value on every
 * call, so whether two controllers share an instance depends on each provider's scope.
 * PairingFlowControllerProvider calls injectMembers right after constructing a controller.
 */
package com.philips.moonshot.new_pairing.action;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.pins.shinelib.SHNCentral;

public final class PairingFlowControllerMembersInjector implements MembersInjector<PairingFlowController> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<NotificationDialogs> dialogHelperProvider;
  private final Provider<SHNCentral> centralManagerProvider;
  private final Provider<PairedDevicesManager> deviceManagerProvider;

  public PairingFlowControllerMembersInjector(
          Provider<SharedPreferences> sharedPreferencesProvider,
          Provider<DeviceInfo> deviceInfoProvider,
          Provider<NotificationDialogs> dialogHelperProvider,
          Provider<SHNCentral> centralManagerProvider,
          Provider<PairedDevicesManager> deviceManagerProvider
  ) {
    // These asserts are checked only when the JVM runs with assertions enabled; otherwise a null
    // provider is stored and fails later at get().
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert dialogHelperProvider != null;
    this.dialogHelperProvider = dialogHelperProvider;
    assert centralManagerProvider != null;
    this.centralManagerProvider = centralManagerProvider;
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public void injectMembers(PairingFlowController instance) {
    if (instance == null) {
      // A null target is rejected before any provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() may return a new object or a shared one; the order of these assignments does not
    // matter, since none reads another.
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.dialogHelper = dialogHelperProvider.get();
    instance.centralManager = centralManagerProvider.get();
    instance.deviceManager = deviceManagerProvider.get();
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static MembersInjector<PairingFlowController> create(
          Provider<SharedPreferences> sharedPreferencesProvider,
          Provider<DeviceInfo> deviceInfoProvider,
          Provider<NotificationDialogs> dialogHelperProvider,
          Provider<SHNCentral> centralManagerProvider,
          Provider<PairedDevicesManager> deviceManagerProvider
  ) {
    return new PairingFlowControllerMembersInjector(
            sharedPreferencesProvider,
            deviceInfoProvider,
            dialogHelperProvider,
            centralManagerProvider,
            deviceManagerProvider);
  }
}
