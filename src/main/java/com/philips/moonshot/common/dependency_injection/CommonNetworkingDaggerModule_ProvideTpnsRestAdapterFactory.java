/*
 * Assembles the Tpns RestAdapter: get() takes a RestAdapter.Builder from the default builder
 * provider and the Tpns Endpoint from its provider, then lets the module's provideTpnsRestAdapter
 * combine them. The builder is requested first, then the endpoint, following Java's left-to-right
 * argument order. Each get() repeats the whole sequence, so the factory does not itself reuse a
 * built adapter, and a null adapter ends in NullPointerException.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.Endpoint;
import retrofit.RestAdapter;

public final class CommonNetworkingDaggerModule_ProvideTpnsRestAdapterFactory
        implements Factory<RestAdapter> {
    private final CommonNetworkingDaggerModule module;
    /**
     * Same Builder type the web pages adapter factory consumes; whether the two receive one shared
     * builder object depends on this provider.
     */
    private final Provider<RestAdapter.Builder> defaultBuilderProvider;
    private final Provider<Endpoint> tpnsEndpointProvider;

    public CommonNetworkingDaggerModule_ProvideTpnsRestAdapterFactory(
            CommonNetworkingDaggerModule module,
            Provider<RestAdapter.Builder> defaultBuilderProvider,
            Provider<Endpoint> tpnsEndpointProvider) {
        assert module != null;
        this.module = module;
        assert defaultBuilderProvider != null;
        this.defaultBuilderProvider = defaultBuilderProvider;
        assert tpnsEndpointProvider != null;
        this.tpnsEndpointProvider = tpnsEndpointProvider;
    }

    @Override
    public RestAdapter get() {
        RestAdapter result =
                module.provideTpnsRestAdapter(defaultBuilderProvider.get(),
                        tpnsEndpointProvider.get());
        if (result == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<RestAdapter> create(
            CommonNetworkingDaggerModule module,
            Provider<RestAdapter.Builder> defaultBuilderProvider,
            Provider<Endpoint> tpnsEndpointProvider) {
        return new CommonNetworkingDaggerModule_ProvideTpnsRestAdapterFactory(
                module, defaultBuilderProvider, tpnsEndpointProvider);
    }
}
