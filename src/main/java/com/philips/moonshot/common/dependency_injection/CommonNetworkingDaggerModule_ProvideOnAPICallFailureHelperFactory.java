/*
 * Builds the APIErrorMapper for injection by pulling a StringConverter and a Gson from their
 * providers and passing both to the networking module's provideOnAPICallFailureHelper. Every get()
 * asks both providers again and calls the module again, so whether the mapper or its inputs are
 * shared is decided by those providers, not by this class. A null mapper is turned into a
 * NullPointerException instead of being returned.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.philips.moonshot.common.network.StringConverter;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;

import javax.inject.Provider;

public final class
        CommonNetworkingDaggerModule_ProvideOnAPICallFailureHelperFactory
        implements Factory<APIErrorMapper> {
    private final CommonNetworkingDaggerModule module;
    private final Provider<StringConverter> stringConverterProvider;
    private final Provider<Gson> gsonProvider;

    public CommonNetworkingDaggerModule_ProvideOnAPICallFailureHelperFactory(
            CommonNetworkingDaggerModule module,
            Provider<StringConverter> stringConverterProvider,
            Provider<Gson> gsonProvider) {
        assert module != null;
        this.module = module;
        assert stringConverterProvider != null;
        this.stringConverterProvider = stringConverterProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public APIErrorMapper get() {
        // Java evaluates arguments left to right, so the StringConverter is obtained before the
        // Gson; if the first provider throws, the second is never called.
        APIErrorMapper result =
                module.provideOnAPICallFailureHelper(stringConverterProvider.get(),
                        gsonProvider.get());
        if (result == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<APIErrorMapper> create(
            CommonNetworkingDaggerModule module,
            Provider<StringConverter> stringConverterProvider,
            Provider<Gson> gsonProvider) {
        return new CommonNetworkingDaggerModule_ProvideOnAPICallFailureHelperFactory(
                module, stringConverterProvider, gsonProvider);
    }
}
