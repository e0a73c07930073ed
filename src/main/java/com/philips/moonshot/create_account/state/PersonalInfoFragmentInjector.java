/*
 * Fills a PersonalInfoFragment's injected fields for Dagger's members-injection path. The
 * constructor keeps a members injector for the PersonalInfoStep superclass and three image-related
 * providers. injectMembers runs the superclass injector first, then assigns one freshly fetched
 * object from each provider to the matching fragment field, so sharing between fragments depends
 * on each provider's scoping.
 */
package com.philips.moonshot.create_account.state;

import com.philips.moonshot.common.app_util.ImageCropLauncher;
import com.philips.moonshot.common.app_util.ImagePicker;
import com.philips.moonshot.common.app_util.ImageRotator;

import javax.inject.Provider;

public final class PersonalInfoFragmentInjector implements dagger.MembersInjector<PersonalInfoFragment> {
    private final dagger.MembersInjector<PersonalInfoStep> stepInjector;
    private final Provider<ImagePicker> imagePickerProvider;
    private final Provider<ImageRotator> imageRotatorProvider;
    private final Provider<ImageCropLauncher> imageCropLauncherProvider;

    public PersonalInfoFragmentInjector(dagger.MembersInjector<PersonalInfoStep> stepInjector, Provider<ImagePicker> imagePickerProvider, Provider<ImageRotator> imageRotatorProvider, Provider<ImageCropLauncher> imageCropLauncherProvider) {
        // These asserts only run when assertions are enabled. Otherwise a null is stored and only
        // fails once injectMembers calls it.
        assert stepInjector != null;
        this.stepInjector = stepInjector;
        assert imagePickerProvider != null;
        this.imagePickerProvider = imagePickerProvider;
        assert imageRotatorProvider != null;
        this.imageRotatorProvider = imageRotatorProvider;
        assert imageCropLauncherProvider != null;
        this.imageCropLauncherProvider = imageCropLauncherProvider;
    }

    @Override
    public void injectMembers(PersonalInfoFragment instance) {
        // A null target throws before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Inherited members are injected before the three subclass fields are assigned.
            stepInjector.injectMembers(instance);
            instance.imagePicker = imagePickerProvider.get();
            instance.imageRotator = imageRotatorProvider.get();
            instance.imageCropLauncher = imageCropLauncherProvider.get();
        }
    }

    /**
     * Static factory equivalent to the constructor, typed as MembersInjector.
     */
    public static dagger.MembersInjector<PersonalInfoFragment> create(dagger.MembersInjector<PersonalInfoStep> stepInjector, Provider<ImagePicker> imagePickerProvider, Provider<ImageRotator> imageRotatorProvider, Provider<ImageCropLauncher> imageCropLauncherProvider) {
        return new PersonalInfoFragmentInjector(stepInjector, imagePickerProvider, imageRotatorProvider, imageCropLauncherProvider);
    }
}
