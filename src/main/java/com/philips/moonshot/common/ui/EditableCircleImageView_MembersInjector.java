/*
 * Fills the injected fields of an EditableCircleImageView through Dagger's MembersInjector
 * contract. The parent injector fills the FrameLayout part first, then each of the three fields is
 * assigned from its provider on every injectMembers call. create is the static factory that builds
 * an injector from the four collaborators.
 */
package com.philips.moonshot.common.ui;

import android.widget.FrameLayout;

import dagger.MembersInjector;

import com.philips.moonshot.common.app_util.BitmapBase64Converter;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.app_util.ImagePicker;

import javax.inject.Provider;

public final class EditableCircleImageView_MembersInjector implements MembersInjector<EditableCircleImageView> {
  private final MembersInjector<FrameLayout> parentInjector;
  private final Provider<BitmapBase64Converter> bitmapConverterProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<ImagePicker> imagePickerProvider;

  public EditableCircleImageView_MembersInjector(MembersInjector<FrameLayout> parentInjector, Provider<BitmapBase64Converter> bitmapConverterProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<ImagePicker> imagePickerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // as given.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert bitmapConverterProvider != null;
    this.bitmapConverterProvider = bitmapConverterProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert imagePickerProvider != null;
    this.imagePickerProvider = imagePickerProvider;
  }

  @Override
  public void injectMembers(EditableCircleImageView instance) {
    // A null target fails at once with a message, instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's own fields.
    parentInjector.injectMembers(instance);
    instance.bitmapConverter = bitmapConverterProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.imagePicker = imagePickerProvider.get();
  }

  public static MembersInjector<EditableCircleImageView> create(MembersInjector<FrameLayout> parentInjector, Provider<BitmapBase64Converter> bitmapConverterProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<ImagePicker> imagePickerProvider) {
    return new EditableCircleImageView_MembersInjector(parentInjector, bitmapConverterProvider, deviceInfoProvider, imagePickerProvider);
  }
}
