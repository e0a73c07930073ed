/*
 * Dagger members injector for EditProfilePresenter. injectMembers runs the BaseProfilePresenter
 * injector on the instance first, then fills the picker, crop launcher, rotator and repository
 * fields from their Providers. Each Provider.get call happens once per injectMembers call, so
 * whether instances are shared depends on the providers. create is a static factory taking the
 * same arguments as the constructor.
 */
package com.philips.moonshot.profile.presenter;

import dagger.MembersInjector;

import com.philips.moonshot.common.app_util.ImageCropLauncher;
import com.philips.moonshot.common.app_util.ImageRotator;
import com.philips.moonshot.common.app_util.ImagePicker;
import com.philips.moonshot.user_management.session.UserProfileRepository;

import javax.inject.Provider;

public final class EditProfilePresenterMembersInjector
    implements MembersInjector<EditProfilePresenter> {
  private final MembersInjector<BaseProfilePresenter> baseInjector;
  private final Provider<ImagePicker> pictureHelperProvider;
  private final Provider<ImageCropLauncher> imageSaverProvider;
  private final Provider<ImageRotator> imageRotatorProvider;
  private final Provider<UserProfileRepository> userManagerProvider;

  public EditProfilePresenterMembersInjector(
      MembersInjector<BaseProfilePresenter> baseInjector,
      Provider<ImagePicker> pictureHelperProvider,
      Provider<ImageCropLauncher> imageSaverProvider,
      Provider<ImageRotator> imageRotatorProvider,
      Provider<UserProfileRepository> userManagerProvider) {
    // These asserts check for null only when assertions are enabled; otherwise a null provider
    // fails later, on its first get call.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert pictureHelperProvider != null;
    this.pictureHelperProvider = pictureHelperProvider;
    assert imageSaverProvider != null;
    this.imageSaverProvider = imageSaverProvider;
    assert imageRotatorProvider != null;
    this.imageRotatorProvider = imageRotatorProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(EditProfilePresenter instance) {
    // A null instance is rejected with an explicit NullPointerException before the base injector
    // or any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members go in first, then each subclass field is assigned in declaration order.
    baseInjector.injectMembers(instance);
    instance.pictureHelper = pictureHelperProvider.get();
    instance.imageSaver = imageSaverProvider.get();
    instance.imageRotator = imageRotatorProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  public static MembersInjector<EditProfilePresenter> create(
      MembersInjector<BaseProfilePresenter> baseInjector,
      Provider<ImagePicker> pictureHelperProvider,
      Provider<ImageCropLauncher> imageSaverProvider,
      Provider<ImageRotator> imageRotatorProvider,
      Provider<UserProfileRepository> userManagerProvider) {
    return new EditProfilePresenterMembersInjector(
        baseInjector,
        pictureHelperProvider,
        imageSaverProvider,
        imageRotatorProvider,
        userManagerProvider);
  }
}
