/*
 * Supplies the DEFAULT RestAdapter: each get() obtains a RestAdapter.Builder and an Endpoint from
 * their providers and lets the module's provideDefaultRestAdapter set that endpoint on the builder
 * and build. The factory does not check which endpoint type it receives; that depends on the
 * provider passed to create.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.Endpoint;
import retrofit.RestAdapter;

public final class CommonNetworkingDaggerModule_ProvideDefaultRestAdapterFactory implements Factory<RestAdapter> {
    private final CommonNetworkingDaggerModule module;
    private final Provider<RestAdapter.Builder> defaultBuilderProvider;
    /**
     * Meant to yield the DEFAULT endpoint, matching the qualifier on the module method's
     * parameter.
     */
    private final Provider<Endpoint> defaultEndpointProvider;

    public CommonNetworkingDaggerModule_ProvideDefaultRestAdapterFactory(CommonNetworkingDaggerModule module, Provider<RestAdapter.Builder> defaultBuilderProvider, Provider<Endpoint> defaultEndpointProvider) {
        assert module != null;
        this.module = module;
        assert defaultBuilderProvider != null;
        this.defaultBuilderProvider = defaultBuilderProvider;
        assert defaultEndpointProvider != null;
        this.defaultEndpointProvider = defaultEndpointProvider;
    }

    @Override
    public RestAdapter get() {
        // Both providers are called on every get(), so any reuse of the builder or endpoint comes
        // from those providers, not from this factory.
        RestAdapter result = module.provideDefaultRestAdapter(defaultBuilderProvider.get(), defaultEndpointProvider.get());
        if(result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return result;
        }
    }

    public static Factory<RestAdapter> create(CommonNetworkingDaggerModule module, Provider<RestAdapter.Builder> defaultBuilderProvider, Provider<Endpoint> defaultEndpointProvider) {
        return new CommonNetworkingDaggerModule_ProvideDefaultRestAdapterFactory(module, defaultBuilderProvider, defaultEndpointProvider);
    }
}
