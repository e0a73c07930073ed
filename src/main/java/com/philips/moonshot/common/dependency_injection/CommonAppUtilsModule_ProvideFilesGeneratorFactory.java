/*
 * Adapts the module's provideFilesGenerator method to Dagger's Factory interface, so the graph can
 * obtain a PictureFileCreator through create(module) and then get().
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import com.philips.moonshot.common.app_util.PictureFileCreator;

public final class CommonAppUtilsModule_ProvideFilesGeneratorFactory implements Factory<PictureFileCreator> {
    private final CommonAppUtilsModule module;

    public CommonAppUtilsModule_ProvideFilesGeneratorFactory(CommonAppUtilsModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PictureFileCreator get() {
        PictureFileCreator result = module.provideFilesGenerator();
        // Each get() call asks the module again, with no caching here; a null result becomes a
        // NullPointerException instead of being injected.
        if(result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return result;
        }
    }

    public static Factory<PictureFileCreator> create(CommonAppUtilsModule module) {
        return new CommonAppUtilsModule_ProvideFilesGeneratorFactory(module);
    }
}
