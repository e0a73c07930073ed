/*
 * Creates the RestAdapter for web pages by fetching a RestAdapter.Builder and the web pages
 * Endpoint from their providers and passing them, builder first, to the module's
 * provideWebPagesRestAdapter. Nothing is stored between calls: every get() asks both providers
 * again and calls the module again. A null adapter is reported as NullPointerException rather than
 * returned.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.Endpoint;
import retrofit.RestAdapter;

public final class CommonNetworkingDaggerModule_ProvideWebPagesRestAdapterFactory
        implements Factory<RestAdapter> {
    private final CommonNetworkingDaggerModule module;
    private final Provider<RestAdapter.Builder> defaultBuilderProvider;
    /**
     * Typed only as Endpoint, so which endpoint arrives here is fixed by how this provider is
     * wired, not by this class; the Tpns and web pages endpoint factories both produce this type.
     */
    private final Provider<Endpoint> webPagesEndpointProvider;

    public CommonNetworkingDaggerModule_ProvideWebPagesRestAdapterFactory(
            CommonNetworkingDaggerModule module,
            Provider<RestAdapter.Builder> defaultBuilderProvider,
            Provider<Endpoint> webPagesEndpointProvider) {
        assert module != null;
        this.module = module;
        assert defaultBuilderProvider != null;
        this.defaultBuilderProvider = defaultBuilderProvider;
        assert webPagesEndpointProvider != null;
        this.webPagesEndpointProvider = webPagesEndpointProvider;
    }

    @Override
    public RestAdapter get() {
        RestAdapter result =
                module.provideWebPagesRestAdapter(
                        defaultBuilderProvider.get(), webPagesEndpointProvider.get());
        if (result == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<RestAdapter> create(
            CommonNetworkingDaggerModule module,
            Provider<RestAdapter.Builder> defaultBuilderProvider,
            Provider<Endpoint> webPagesEndpointProvider) {
        return new CommonNetworkingDaggerModule_ProvideWebPagesRestAdapterFactory(
                module, defaultBuilderProvider, webPagesEndpointProvider);
    }
}
