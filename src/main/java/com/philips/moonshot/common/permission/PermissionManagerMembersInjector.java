package com.philips.moonshot.common.permission;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.app_util.SettingsPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionManagerMembersInjector implements MembersInjector<PermissionManager> {
  private final Provider<SettingsPrefs> settingsProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;

  public PermissionManagerMembersInjector(Provider<SettingsPrefs> settingsProvider, Provider<DeviceInfo> deviceInfoProvider) {
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public void injectMembers(PermissionManager instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.settings = settingsProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
  }

  public static MembersInjector<PermissionManager> create(Provider<SettingsPrefs> settingsProvider, Provider<DeviceInfo> deviceInfoProvider) {
    return new PermissionManagerMembersInjector(settingsProvider, deviceInfoProvider);
  }
}
