/*
 * Dagger members injector for EditReadingAdapter, built by create from the BaseAdapter parent
 * injector and a DeviceInfo provider.
 */
package com.philips.moonshot.my_data.adapter;

import android.widget.BaseAdapter;

import com.philips.moonshot.common.app_util.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets EditReadingAdapter.deviceInfo after the BaseAdapter members. The adapter's constructor reads
 * deviceInfo right after this runs.
 */
public final class EditReadingAdapterInjector
    implements MembersInjector<EditReadingAdapter> {
  private final MembersInjector<BaseAdapter> parentInjector;
  private final Provider<DeviceInfo> deviceInfo;

  public EditReadingAdapterInjector(
      MembersInjector<BaseAdapter> parentInjector,
      Provider<DeviceInfo> deviceInfo) {
    // The asserts check arguments only when assertions are enabled.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert deviceInfo != null;
    this.deviceInfo = deviceInfo;
  }

  @Override
  public void injectMembers(EditReadingAdapter instance) {
    // Rejects a null adapter before the parent injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // A new get() call for each injected adapter; the adapter's constructor then reads its unit
    // system from this value.
    instance.deviceInfo = this.deviceInfo.get();
  }

  public static MembersInjector<EditReadingAdapter> create(
      MembersInjector<BaseAdapter> parentInjector,
      Provider<DeviceInfo> deviceInfo) {
    return new EditReadingAdapterInjector(parentInjector, deviceInfo);
  }
}
