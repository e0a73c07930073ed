package com.philips.moonshot.common.ui;

import android.widget.FrameLayout;

import dagger.MembersInjector;

import com.philips.moonshot.common.app_util.BitmapBase64Converter;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.app_util.ImagePicker;

import javax.inject.Provider;

/**
 * Each argument of the constructor must be non-null. The asserts only check this when assertions
 * are enabled.
 */
public final class EditableCircleImageView_MembersInjector implements MembersInjector<EditableCircleImageView> {
  private final MembersInjector<FrameLayout> parentInjector;
  private final Provider<BitmapBase64Converter> userProvider;
  private final Provider<DeviceInfo> settingsProvider;
  private final Provider<ImagePicker> appDataProvider;

  public EditableCircleImageView_MembersInjector(MembersInjector<FrameLayout> parentInjector, Provider<BitmapBase64Converter> userProvider, Provider<DeviceInfo> settingsProvider, Provider<ImagePicker> appDataProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert appDataProvider != null;
    this.appDataProvider = appDataProvider;
  }

  @Override
  public void injectMembers(EditableCircleImageView instance) {
    // Fails fast on a null instance before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields of FrameLayout are injected first, then the three fields of this class, each from a
    // fresh get().
    parentInjector.injectMembers(instance);
    instance.bitmapConverter = userProvider.get();
    instance.deviceInfo = settingsProvider.get();
    instance.imagePicker = appDataProvider.get();
  }

  public static MembersInjector<EditableCircleImageView> create(MembersInjector<FrameLayout> parentInjector, Provider<BitmapBase64Converter> userProvider, Provider<DeviceInfo> settingsProvider, Provider<ImagePicker> appDataProvider) {
    return new EditableCircleImageView_MembersInjector(parentInjector, userProvider, settingsProvider, appDataProvider);
  }
}
