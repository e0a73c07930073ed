/*
 * Produces the Retrofit GsonConverter by fetching a Gson from its provider and handing it to the
 * module's provideRetrofitConverter; each get() repeats both steps and refuses a null converter.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import com.google.gson.Gson;

import javax.inject.Provider;

import retrofit.converter.GsonConverter;

public final class CommonNetworkingDaggerModule_ProvideRetrofitConverterFactory
        implements Factory<GsonConverter> {
    private final CommonNetworkingDaggerModule module;
    private final Provider<Gson> gsonProvider;

    public CommonNetworkingDaggerModule_ProvideRetrofitConverterFactory(
            CommonNetworkingDaggerModule module,
            Provider<Gson> gsonProvider) {
        assert module != null;
        this.module = module;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public GsonConverter get() {
        // The converter is built from whatever Gson the provider yields, so its date format and
        // type adapters depend on the Gson binding, not on this class.
        GsonConverter result =
                module.provideRetrofitConverter(gsonProvider.get());
        if (result == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<GsonConverter> create(
            CommonNetworkingDaggerModule module,
            Provider<Gson> gsonProvider) {
        return new CommonNetworkingDaggerModule_ProvideRetrofitConverterFactory(
                module, gsonProvider);
    }
}
