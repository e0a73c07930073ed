/*
 * Dagger members injector for the adapter. It first applies the supertype's injector, then assigns
 * deviceInfo by calling its provider once per injection.
 */
package com.philips.moonshot.newsfeed.ui;

import android.support.v7.widget.RecyclerView;

import com.philips.moonshot.common.app_util.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the adapter's supertype members first, then sets the package-visible deviceInfo field
 * directly.
 */
public final class NewsFeedAdapterMembersInjector implements MembersInjector<NewsFeedAdapter> {
  private final MembersInjector<RecyclerView.Adapter<NewsFeedAdapter.ItemViewHolder>>
      adapterProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;

  public NewsFeedAdapterMembersInjector(
      MembersInjector<RecyclerView.Adapter<NewsFeedAdapter.ItemViewHolder>> adapterProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public void injectMembers(NewsFeedAdapter instance) {
    // A null instance is rejected before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    adapterProvider.injectMembers(instance);
    instance.deviceInfo = deviceInfoProvider.get();
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<NewsFeedAdapter> create(
      MembersInjector<RecyclerView.Adapter<NewsFeedAdapter.ItemViewHolder>> adapterProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new NewsFeedAdapterMembersInjector(adapterProvider, deviceInfoProvider);
  }
}
