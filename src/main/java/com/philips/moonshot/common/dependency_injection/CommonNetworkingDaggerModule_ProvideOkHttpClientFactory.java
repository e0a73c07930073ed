/*
 * Hands OkHttpClient instances to the injection graph: get() calls the networking module's
 * provideOkHttpClient each time and returns its result, with no caching in this class.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import com.squareup.okhttp.OkHttpClient;

public final class CommonNetworkingDaggerModule_ProvideOkHttpClientFactory
        implements Factory<OkHttpClient> {
    private final CommonNetworkingDaggerModule module;

    public CommonNetworkingDaggerModule_ProvideOkHttpClientFactory(
            CommonNetworkingDaggerModule module) {
        // Checked only when assertions are enabled; without them a null module is stored and fails
        // with a NullPointerException on the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        OkHttpClient result = module.provideOkHttpClient();
        if (result == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<OkHttpClient> create(CommonNetworkingDaggerModule module) {
        return new CommonNetworkingDaggerModule_ProvideOkHttpClientFactory(module);
    }
}
