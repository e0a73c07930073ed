/*
 * Dagger MembersInjector that fills a UserProfileForm's injected fields: first the Form superclass
 * members through a delegate injector, then deviceInfo from its provider. create is a static
 * factory that calls the same constructor.
 */
package com.philips.moonshot.user_management.ui;

import dagger.MembersInjector;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.ui.form.Form;

import javax.inject.Provider;

public final class UserProfileFormMembersInjector implements MembersInjector<UserProfileForm> {
  private final MembersInjector<Form> formInjector;
  private final Provider<DeviceInfo> deviceInfoProvider;

  public UserProfileFormMembersInjector(MembersInjector<Form> formInjector,
      Provider<DeviceInfo> deviceInfoProvider) {
    // These asserts run only when Java assertions are enabled; otherwise null arguments pass
    // unchecked.
    assert formInjector != null;
    this.formInjector = formInjector;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public void injectMembers(UserProfileForm instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Form members are injected before deviceInfo, so the superclass fields are set first.
    formInjector.injectMembers(instance);
    // Provider.get() is called again on each injection.
    instance.deviceInfo = deviceInfoProvider.get();
  }

  public static MembersInjector<UserProfileForm> create(MembersInjector<Form> formInjector,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new UserProfileFormMembersInjector(formInjector, deviceInfoProvider);
  }
}
