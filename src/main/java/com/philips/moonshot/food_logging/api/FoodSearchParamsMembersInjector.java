package com.philips.moonshot.food_logging.api;

import com.philips.moonshot.common.app_util.DeviceInfo;

/**
 * Sets FoodSearchParams.settings from the provider, asking the provider again on each injection.
 */
public final class FoodSearchParamsMembersInjector implements dagger.MembersInjector<FoodSearchParams> {
  private final javax.inject.Provider<DeviceInfo> settingsProvider;

  public FoodSearchParamsMembersInjector(javax.inject.Provider<DeviceInfo> settingsProvider) {
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(FoodSearchParams instance) {
    // A null target throws NullPointerException instead of being ignored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.settings = settingsProvider.get();
  }

  public static dagger.MembersInjector<FoodSearchParams> create(javax.inject.Provider<DeviceInfo> settingsProvider) {
    return new FoodSearchParamsMembersInjector(settingsProvider);
  }
}
