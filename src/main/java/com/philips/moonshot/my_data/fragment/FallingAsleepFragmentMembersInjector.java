/*
 * Dagger member injector for FallingAsleepFragment. It runs the MyDataDetailsFragment injector for
 * inherited fields and then assigns the chart data provider and device info fetched from its
 * providers. The static create factory builds it, and the constructor's null assertions take
 * effect only when assertions are enabled.
 */
package com.philips.moonshot.my_data.fragment;

import dagger.MembersInjector;

import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.app_util.DeviceInfo;

import javax.inject.Provider;

public final class FallingAsleepFragmentMembersInjector implements MembersInjector<FallingAsleepFragment> {
  private final MembersInjector<MyDataDetailsFragment> baseMembersInjector;
  /**
   * Kept as a Provider so a value is fetched anew on each injectMembers call.
   */
  private final Provider<ChartDataProvider> chartDataLoader;
  private final Provider<DeviceInfo> userSettings;

  public FallingAsleepFragmentMembersInjector(MembersInjector<MyDataDetailsFragment> baseMembersInjector,
      Provider<ChartDataProvider> chartDataLoader, Provider<DeviceInfo> userSettings) {
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert chartDataLoader != null;
    this.chartDataLoader = chartDataLoader;
    assert userSettings != null;
    this.userSettings = userSettings;
  }

  @Override
  public void injectMembers(FallingAsleepFragment instance) {
    // An explicit message is used so a null fragment is reported before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields first; the two assignments below come strictly after.
    baseMembersInjector.injectMembers(instance);
    instance.chartDataLoader = chartDataLoader.get();
    instance.userSettings = userSettings.get();
  }

  public static MembersInjector<FallingAsleepFragment> create(
      MembersInjector<MyDataDetailsFragment> baseMembersInjector,
      Provider<ChartDataProvider> chartDataLoader, Provider<DeviceInfo> userSettings) {
    // Factory returning the concrete injector under its interface type.
    return new FallingAsleepFragmentMembersInjector(baseMembersInjector, chartDataLoader, userSettings);
  }
}
