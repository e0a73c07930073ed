package com.philips.moonshot.create_account.state;

import com.philips.moonshot.common.app_util.ImageCropLauncher;
import com.philips.moonshot.common.app_util.ImagePicker;
import com.philips.moonshot.common.app_util.ImageRotator;

import javax.inject.Provider;

/**
 * Fills the image picker, rotator and crop launcher fields of a PersonalInfoFragment from the
 * given providers.
 */
public final class PersonalInfoFragmentInjector implements dagger.MembersInjector<PersonalInfoFragment> {
    private final dagger.MembersInjector<PersonalInfoStep> stepInjector;
    private final Provider<ImagePicker> stateProvider;
    private final Provider<ImageRotator> userProvider;
    private final Provider<ImageCropLauncher> uiProvider;

    public PersonalInfoFragmentInjector(dagger.MembersInjector<PersonalInfoStep> stepInjector, Provider<ImagePicker> stateProvider, Provider<ImageRotator> userProvider, Provider<ImageCropLauncher> uiProvider) {
        // These checks run only when assertions are enabled. Otherwise a null argument is stored
        // and fails later, on first use.
        assert stepInjector != null;
        this.stepInjector = stepInjector;
        assert stateProvider != null;
        this.stateProvider = stateProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
        assert uiProvider != null;
        this.uiProvider = uiProvider;
    }

    @Override
    public void injectMembers(PersonalInfoFragment instance) {
        // A null instance is rejected before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The step injector runs first. The three fields below are then set after it and keep
            // these values.
            stepInjector.injectMembers(instance);
            instance.imagePicker = stateProvider.get();
            instance.imageRotator = userProvider.get();
            instance.imageCropLauncher = uiProvider.get();
        }
    }

    public static dagger.MembersInjector<PersonalInfoFragment> create(dagger.MembersInjector<PersonalInfoStep> stepInjector, Provider<ImagePicker> stateProvider, Provider<ImageRotator> userProvider, Provider<ImageCropLauncher> uiProvider) {
        return new PersonalInfoFragmentInjector(stepInjector, stateProvider, userProvider, uiProvider);
    }
}
