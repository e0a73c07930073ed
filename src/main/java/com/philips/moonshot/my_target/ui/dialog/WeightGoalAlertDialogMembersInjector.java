/*
 * Dagger members injector for a WeightGoalAlertDialog that already exists, combining the injector
 * for the AbsGoalAlertDialog supertype with a DeviceInfo provider; deviceInfo is package-private,
 * so this write only works from this package.
 */
package com.philips.moonshot.my_target.ui.dialog;

import com.philips.moonshot.common.app_util.DeviceInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets deviceInfo on an existing WeightGoalAlertDialog from the provider.
 */
public final class WeightGoalAlertDialogMembersInjector implements MembersInjector<WeightGoalAlertDialog> {
  private final MembersInjector<AbsGoalAlertDialog> dialogBaseInjector;
  private final Provider<DeviceInfo> deviceInfoProvider;

  public WeightGoalAlertDialogMembersInjector(MembersInjector<AbsGoalAlertDialog> dialogBaseInjector,
      Provider<DeviceInfo> deviceInfoProvider) {
    // These asserts only act with assertions enabled; otherwise a null argument fails first inside
    // injectMembers.
    assert dialogBaseInjector != null;
    this.dialogBaseInjector = dialogBaseInjector;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public void injectMembers(WeightGoalAlertDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base dialog's members are injected first, then deviceInfo.
    dialogBaseInjector.injectMembers(instance);
    // The provider is called on each injection, so whether dialogs share one DeviceInfo depends on
    // that provider's scope.
    instance.deviceInfo = deviceInfoProvider.get();
  }

  public static MembersInjector<WeightGoalAlertDialog> create(MembersInjector<AbsGoalAlertDialog> dialogBaseInjector,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new WeightGoalAlertDialogMembersInjector(dialogBaseInjector, deviceInfoProvider);
  }
}
