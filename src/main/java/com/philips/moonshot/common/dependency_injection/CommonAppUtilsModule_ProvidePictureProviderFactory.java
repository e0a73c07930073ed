/*
 * Builds an ImagePicker for the graph by taking a PictureFileCreator from its provider and handing
 * it to the module's providePictureProvider. The creator is fetched on each get() call, so the
 * PictureFileCreator binding must be resolvable at that time.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import com.philips.moonshot.common.app_util.ImagePicker;
import com.philips.moonshot.common.app_util.PictureFileCreator;

import javax.inject.Provider;

public final class CommonAppUtilsModule_ProvidePictureProviderFactory implements Factory<ImagePicker> {
    private final CommonAppUtilsModule module;
    private final Provider<PictureFileCreator> filesGeneratorProvider;

    public CommonAppUtilsModule_ProvidePictureProviderFactory(CommonAppUtilsModule module, Provider<PictureFileCreator> filesGeneratorProvider) {
        assert module != null;
        this.module = module;
        assert filesGeneratorProvider != null;
        this.filesGeneratorProvider = filesGeneratorProvider;
    }

    @Override
    public ImagePicker get() {
        // Both the argument lookup and the module call repeat on every get(); nothing is cached in
        // this factory.
        ImagePicker result = module.providePictureProvider(filesGeneratorProvider.get());
        if(result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return result;
        }
    }

    public static Factory<ImagePicker> create(CommonAppUtilsModule module, Provider<PictureFileCreator> filesGeneratorProvider) {
        return new CommonAppUtilsModule_ProvidePictureProviderFactory(module, filesGeneratorProvider);
    }
}
