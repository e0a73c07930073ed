/*
 * Fills the three injected fields of ForceUpgradeActivity from providers, after first running the
 * injector for its MoonshotWithToolbarActivity superclass. Instances come from the constructor or
 * the create factory, which take the same arguments.
 */
package com.philips.moonshot.common.version_check.ui;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets regionHelper, userSession and countryProvider on the activity. These fields are
 * package-private so that this class can assign them.
 */
public final class ForceUpgradeActivityMembersInjector implements
    MembersInjector<ForceUpgradeActivity> {
  /**
   * Runs before this class sets its own fields, so superclass members are in place first.
   */
  private final MembersInjector<MoonshotWithToolbarActivity> parentInjector;
  private final Provider<CountryPreferences> regionHelperProvider;
  private final Provider<AuthTokenStore> userSessionProvider;
  private final Provider<DeviceInfo> countryProviderSource;

  public ForceUpgradeActivityMembersInjector(
      MembersInjector<MoonshotWithToolbarActivity> parentInjector,
      Provider<CountryPreferences> regionHelperProvider,
      Provider<AuthTokenStore> userSessionProvider,
      Provider<DeviceInfo> countryProviderSource) {  
    // These asserts check only when Java assertions are enabled; otherwise a null provider fails
    // later, with a NullPointerException at injectMembers.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert regionHelperProvider != null;
    this.regionHelperProvider = regionHelperProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert countryProviderSource != null;
    this.countryProviderSource = countryProviderSource;
  }

  @Override
  public void injectMembers(ForceUpgradeActivity instance) {
    // A null activity throws at once, before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // Each provider's get is called on every injection, so whether activities share an instance
    // depends on the provider's binding.
    instance.regionHelper = regionHelperProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.countryProvider = countryProviderSource.get();
  }

  /**
   * Static factory with the same arguments and checks as the constructor.
   */
  public static MembersInjector<ForceUpgradeActivity> create(
      MembersInjector<MoonshotWithToolbarActivity> parentInjector,
      Provider<CountryPreferences> regionHelperProvider,
      Provider<AuthTokenStore> userSessionProvider,
      Provider<DeviceInfo> countryProviderSource) {
    return new ForceUpgradeActivityMembersInjector(
        parentInjector, regionHelperProvider, userSessionProvider, countryProviderSource);
  }
}
