/*
 * Exposes the module's StringConverter to the injection graph; each get() calls
 * provideStringConverter anew and passes the result through unless it is null.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import com.philips.moonshot.common.network.StringConverter;

public final class CommonNetworkingDaggerModule_ProvideStringConverterFactory
        implements Factory<StringConverter> {
    private final CommonNetworkingDaggerModule module;

    public CommonNetworkingDaggerModule_ProvideStringConverterFactory(
            CommonNetworkingDaggerModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public StringConverter get() {
        // Nothing is cached, so two get() calls invoke the module twice and may return different
        // objects, depending on the module.
        StringConverter result = module.provideStringConverter();
        if (result == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<StringConverter> create(CommonNetworkingDaggerModule module) {
        return new CommonNetworkingDaggerModule_ProvideStringConverterFactory(module);
    }
}
