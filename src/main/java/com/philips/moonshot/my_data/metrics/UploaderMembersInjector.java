/*
 * Fills DataUploader's session, device info and event bus fields from three providers. The
 * constructor stores the providers, asserting they are non-null when assertions are enabled.
 * injectMembers rejects a null target, then takes one value from each provider per call.
 * UploaderFactory runs a members injector right after construction, so sendData and onSuccess can
 * rely on these fields.
 */
package com.philips.moonshot.my_data.metrics;

import dagger.MembersInjector;
import com.squareup.otto.Bus;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.DeviceInfo;

import javax.inject.Provider;

public final class UploaderMembersInjector implements MembersInjector<DataUploader> {
  private final Provider<AuthTokenStore> userSessionProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<Bus> busProvider;

  public UploaderMembersInjector(
      Provider<AuthTokenStore> userSessionProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<Bus> busProvider) {
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(DataUploader instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are queried on every injection, so whether uploaders share these objects
    // depends on how the providers are scoped.
    instance.userSession = userSessionProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.bus = busProvider.get();
  }

  public static MembersInjector<DataUploader> create(
      Provider<AuthTokenStore> userSessionProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<Bus> busProvider) {
    return new UploaderMembersInjector(userSessionProvider, deviceInfoProvider, busProvider);
  }
}
