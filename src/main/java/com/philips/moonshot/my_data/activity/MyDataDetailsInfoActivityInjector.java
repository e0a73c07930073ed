package com.philips.moonshot.my_data.activity;

import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of MyDataDetailsInfoActivity. The members of
 * MoonshotWithoutToolbarCancelActivity are filled first, then settings and locale from the two
 * providers.
 */
public final class MyDataDetailsInfoActivityInjector
    implements MembersInjector<MyDataDetailsInfoActivity> {
  private final MembersInjector<MoonshotWithoutToolbarCancelActivity> parentInjector;
  private final Provider<DeviceInfo> settingsProvider;
  private final Provider<CountryPreferences> userProfileProvider;

  public MyDataDetailsInfoActivityInjector(
      MembersInjector<MoonshotWithoutToolbarCancelActivity> parentInjector,
      Provider<DeviceInfo> settingsProvider,
      Provider<CountryPreferences> userProfileProvider) {
    // These asserts only run when assertions are enabled. Otherwise a null provider goes unnoticed
    // here and only fails once injectMembers calls it.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public void injectMembers(MyDataDetailsInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent runs first so inherited fields are filled before this class's own two.
    parentInjector.injectMembers(instance);
    instance.settings = this.settingsProvider.get();
    instance.locale = this.userProfileProvider.get();
  }

  public static MembersInjector<MyDataDetailsInfoActivity> create(
      MembersInjector<MoonshotWithoutToolbarCancelActivity> parentInjector,
      Provider<DeviceInfo> settingsProvider,
      Provider<CountryPreferences> userProfileProvider) {
    return new MyDataDetailsInfoActivityInjector(
        parentInjector, settingsProvider, userProfileProvider);
  }
}
