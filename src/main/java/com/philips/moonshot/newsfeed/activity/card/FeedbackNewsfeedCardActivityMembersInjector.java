/*
 * Fills the injectable fields of a FeedbackNewsfeedCardActivity. The base injector first populates
 * the fields declared by MoonshotWithoutToolbarCancelActivity. Then a Gson, a ChartDataProvider
 * and a DeviceInfo are taken from their providers and written straight into the activity's fields.
 * Each provider's get() is called once per injection, so whether instances are shared depends on
 * what the providers return.
 */
package com.philips.moonshot.newsfeed.activity.card;

import com.google.gson.Gson;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;
import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.app_util.DeviceInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedbackNewsfeedCardActivityMembersInjector implements MembersInjector<FeedbackNewsfeedCardActivity> {
  private final MembersInjector<MoonshotWithoutToolbarCancelActivity> baseInjector;
  private final Provider<Gson> gsonProvider;
  private final Provider<ChartDataProvider> chartFactoryProvider;
  private final Provider<DeviceInfo> connectivityCheckerProvider;

  public FeedbackNewsfeedCardActivityMembersInjector(
      MembersInjector<MoonshotWithoutToolbarCancelActivity> baseInjector,
      Provider<Gson> gsonProvider,
      Provider<ChartDataProvider> chartFactoryProvider,
      Provider<DeviceInfo> connectivityCheckerProvider) {  
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and throws later, when injectMembers calls get() on it.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert chartFactoryProvider != null;
    this.chartFactoryProvider = chartFactoryProvider;
    assert connectivityCheckerProvider != null;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
  }

  @Override
  public void injectMembers(FeedbackNewsfeedCardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields go in first, so this activity's own fields are written last.
    baseInjector.injectMembers(instance);
    instance.gson = gsonProvider.get();
    instance.chartFactory = chartFactoryProvider.get();
    instance.connectivityChecker = connectivityCheckerProvider.get();
  }

  public static MembersInjector<FeedbackNewsfeedCardActivity> create(
      MembersInjector<MoonshotWithoutToolbarCancelActivity> baseInjector,
      Provider<Gson> gsonProvider,
      Provider<ChartDataProvider> chartFactoryProvider,
      Provider<DeviceInfo> connectivityCheckerProvider) {  
      return new FeedbackNewsfeedCardActivityMembersInjector(baseInjector, gsonProvider, chartFactoryProvider, connectivityCheckerProvider);
  }
}
