/*
 * Adapts the module's provideImageBase64Converter method to Dagger's Factory interface, letting
 * the graph fetch a BitmapBase64Converter by calling create(module) once and get() whenever one is
 * needed.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import com.philips.moonshot.common.app_util.BitmapBase64Converter;

public final class CommonAppUtilsModule_ProvideImageBase64ConverterFactory implements Factory<BitmapBase64Converter> {
    private final CommonAppUtilsModule module;

    public CommonAppUtilsModule_ProvideImageBase64ConverterFactory(CommonAppUtilsModule module) {
        // The assert runs only when the JVM has assertions enabled; otherwise a null module is
        // stored and fails on the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public BitmapBase64Converter get() {
        BitmapBase64Converter result = module.provideImageBase64Converter();
        if(result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return result;
        }
    }

    public static Factory<BitmapBase64Converter> create(CommonAppUtilsModule module) {
        return new CommonAppUtilsModule_ProvideImageBase64ConverterFactory(module);
    }
}
