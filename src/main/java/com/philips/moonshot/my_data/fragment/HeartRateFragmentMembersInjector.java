/*
 * Dagger member injector for HeartRateFragment. After the MyDataDetailsFragment injector fills the
 * inherited fields, it writes four fields: the chart data provider, the heart rate uploader, the
 * observation chart sender and device info. The uploader and sender are the objects the fragment
 * calls in onViewCreated with itself as callback, so they must be set before the view is created.
 * Instances are built through the static create factory, and the constructor asserts non-null
 * arguments when assertions are enabled.
 */
package com.philips.moonshot.my_data.fragment;

import dagger.MembersInjector;

import com.philips.moonshot.chart.data.HeartRateUploader;
import com.philips.moonshot.chart.data.ObservationChartSender;
import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.app_util.DeviceInfo;

import javax.inject.Provider;

public final class HeartRateFragmentMembersInjector implements MembersInjector<HeartRateFragment> {
  /**
   * Injector for the MyDataDetailsFragment part; always invoked before the four
   * heart-rate-specific fields are set.
   */
  private final MembersInjector<MyDataDetailsFragment> baseMembersInjector;
  private final Provider<ChartDataProvider> chartDataLoader;
  /**
   * Supplies the HeartRateUploader written into the fragment's chartLoader field.
   */
  private final Provider<HeartRateUploader> chartLoader;
  /**
   * Supplies the ObservationChartSender written into the fragment's chartViewBuilder field.
   */
  private final Provider<ObservationChartSender> chartViewBuilder;
  private final Provider<DeviceInfo> userSettings;

  public HeartRateFragmentMembersInjector(MembersInjector<MyDataDetailsFragment> baseMembersInjector,
      Provider<ChartDataProvider> chartDataLoader, Provider<HeartRateUploader> chartLoader,
      Provider<ObservationChartSender> chartViewBuilder, Provider<DeviceInfo> userSettings) {
    // Each assertion guards one argument only when assertions are enabled; otherwise a null shows
    // up at injection time.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert chartDataLoader != null;
    this.chartDataLoader = chartDataLoader;
    assert chartLoader != null;
    this.chartLoader = chartLoader;
    assert chartViewBuilder != null;
    this.chartViewBuilder = chartViewBuilder;
    assert userSettings != null;
    this.userSettings = userSettings;
  }

  @Override
  public void injectMembers(HeartRateFragment instance) {
    // Rejects a null fragment before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegation first, so values set by the base injector are in place before the subclass
    // assignments.
    baseMembersInjector.injectMembers(instance);
    instance.chartDataLoader = chartDataLoader.get();
    // Each get() runs once per injection; sharing across fragments depends on how the provider is
    // scoped.
    instance.chartLoader = chartLoader.get();
    instance.chartViewBuilder = chartViewBuilder.get();
    instance.userSettings = userSettings.get();
  }

  public static MembersInjector<HeartRateFragment> create(
      MembersInjector<MyDataDetailsFragment> baseMembersInjector,
      Provider<ChartDataProvider> chartDataLoader, Provider<HeartRateUploader> chartLoader,
      Provider<ObservationChartSender> chartViewBuilder, Provider<DeviceInfo> userSettings) {
    // Static factory forwarding all five arguments unchanged to the constructor.
    return new HeartRateFragmentMembersInjector(baseMembersInjector, chartDataLoader, chartLoader, chartViewBuilder, userSettings);
  }
}
