/*
 * Dagger members injector: create wraps a parent injector and two providers, and each
 * injectMembers call hands the activity to the parent before writing the activity's own two
 * fields.
 */
package com.philips.moonshot.my_data.activity;

import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of MyDataDetailsInfoActivity. The members of
 * MoonshotWithoutToolbarCancelActivity are filled first, then deviceInfo and locale from the two
 * providers.
 */
public final class MyDataDetailsInfoActivityInjector
    implements MembersInjector<MyDataDetailsInfoActivity> {
  private final MembersInjector<MoonshotWithoutToolbarCancelActivity> parentInjector;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<CountryPreferences> localeProvider;

  public MyDataDetailsInfoActivityInjector(
      MembersInjector<MoonshotWithoutToolbarCancelActivity> parentInjector,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<CountryPreferences> localeProvider) {
    // These asserts run only when the JVM enables assertions, so with assertions off a null
    // argument is stored and fails only when it is first used.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert localeProvider != null;
    this.localeProvider = localeProvider;
  }

  @Override
  public void injectMembers(MyDataDetailsInfoActivity instance) {
    // A null activity is rejected with a NullPointerException before the parent injector or any
    // field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // get() is called on every injection, so whether two activities share one DeviceInfo or
    // CountryPreferences depends on how the providers are scoped.
    instance.deviceInfo = this.deviceInfoProvider.get();
    instance.locale = this.localeProvider.get();
  }

  public static MembersInjector<MyDataDetailsInfoActivity> create(
      MembersInjector<MoonshotWithoutToolbarCancelActivity> parentInjector,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<CountryPreferences> localeProvider) {
    return new MyDataDetailsInfoActivityInjector(
        parentInjector, deviceInfoProvider, localeProvider);
  }
}
