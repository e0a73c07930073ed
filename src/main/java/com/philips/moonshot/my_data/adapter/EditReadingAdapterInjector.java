package com.philips.moonshot.my_data.adapter;

import android.widget.BaseAdapter;

import com.philips.moonshot.common.app_util.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets EditReadingAdapter.settings after the BaseAdapter members. The adapter's constructor reads
 * settings right after this runs.
 */
public final class EditReadingAdapterInjector
    implements MembersInjector<EditReadingAdapter> {
  private final MembersInjector<BaseAdapter> parentInjector;
  private final Provider<DeviceInfo> settings;

  public EditReadingAdapterInjector(
      MembersInjector<BaseAdapter> parentInjector,
      Provider<DeviceInfo> settings) {
    // These asserts only apply when assertions are enabled.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert settings != null;
    this.settings = settings;
  }

  @Override
  public void injectMembers(EditReadingAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.settings = this.settings.get();
  }

  public static MembersInjector<EditReadingAdapter> create(
      MembersInjector<BaseAdapter> parentInjector,
      Provider<DeviceInfo> settings) {
    return new EditReadingAdapterInjector(parentInjector, settings);
  }
}
