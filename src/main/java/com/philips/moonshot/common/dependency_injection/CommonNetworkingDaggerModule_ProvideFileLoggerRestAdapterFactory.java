/*
 * Supplies the FILE_LOGGER RestAdapter: each get() takes a RestAdapter.Builder and an Endpoint
 * from their providers and passes them to the module's provideFileLoggerRestAdapter, which sets
 * the endpoint on the builder and builds. The builder parameter there is unqualified, so this
 * adapter starts from the same builder binding as the other adapter types and differs only by
 * endpoint.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.Endpoint;
import retrofit.RestAdapter;

public final class CommonNetworkingDaggerModule_ProvideFileLoggerRestAdapterFactory implements Factory<RestAdapter> {
    private final CommonNetworkingDaggerModule module;
    private final Provider<RestAdapter.Builder> defaultBuilderProvider;
    private final Provider<Endpoint> fileLoggerEndpointProvider;

    public CommonNetworkingDaggerModule_ProvideFileLoggerRestAdapterFactory(CommonNetworkingDaggerModule module, Provider<RestAdapter.Builder> defaultBuilderProvider, Provider<Endpoint> fileLoggerEndpointProvider) {
        assert module != null;
        this.module = module;
        assert defaultBuilderProvider != null;
        this.defaultBuilderProvider = defaultBuilderProvider;
        assert fileLoggerEndpointProvider != null;
        this.fileLoggerEndpointProvider = fileLoggerEndpointProvider;
    }

    @Override
    public RestAdapter get() {
        // If the builder instance is shared, setEndpoint leaves it pointing at the file logger
        // endpoint after this call; a null adapter throws.
        RestAdapter result = module.provideFileLoggerRestAdapter(defaultBuilderProvider.get(), fileLoggerEndpointProvider.get());
        if(result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return result;
        }
    }

    public static Factory<RestAdapter> create(CommonNetworkingDaggerModule module, Provider<RestAdapter.Builder> defaultBuilderProvider, Provider<Endpoint> fileLoggerEndpointProvider) {
        return new CommonNetworkingDaggerModule_ProvideFileLoggerRestAdapterFactory(module, defaultBuilderProvider, fileLoggerEndpointProvider);
    }
}
