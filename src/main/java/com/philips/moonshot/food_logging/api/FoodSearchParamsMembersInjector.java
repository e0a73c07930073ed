/*
 * Supplies FoodSearchParams with its DeviceInfo field. The factory calls injectMembers right after
 * construction. Because the provider is asked anew on every call, whether instances share one
 * DeviceInfo depends on that provider's scope.
 */
package com.philips.moonshot.food_logging.api;

import com.philips.moonshot.common.app_util.DeviceInfo;

/**
 * Sets FoodSearchParams.deviceInfo from the provider, asking the provider again on each injection.
 */
public final class FoodSearchParamsMembersInjector implements dagger.MembersInjector<FoodSearchParams> {
  private final javax.inject.Provider<DeviceInfo> deviceInfoProvider;

  public FoodSearchParamsMembersInjector(javax.inject.Provider<DeviceInfo> deviceInfoProvider) {
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public void injectMembers(FoodSearchParams instance) {
    // A null target fails fast with an explicit message instead of a later field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deviceInfo = deviceInfoProvider.get();
  }

  public static dagger.MembersInjector<FoodSearchParams> create(javax.inject.Provider<DeviceInfo> deviceInfoProvider) {
    return new FoodSearchParamsMembersInjector(deviceInfoProvider);
  }
}
