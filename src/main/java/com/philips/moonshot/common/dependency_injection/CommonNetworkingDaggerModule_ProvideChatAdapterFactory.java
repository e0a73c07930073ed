/*
 * Supplies the CHAT RestAdapter to the graph: each get() takes a RestAdapter.Builder and an
 * Endpoint from their providers and passes both to the module's provideChatAdapter.
 * chatEndpointProvider carries no qualifier itself, so which Endpoint arrives depends on the
 * provider wired into this factory.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.Endpoint;
import retrofit.RestAdapter;

public final class CommonNetworkingDaggerModule_ProvideChatAdapterFactory implements Factory<RestAdapter> {
    private final CommonNetworkingDaggerModule module;
    private final Provider<RestAdapter.Builder> defaultBuilderProvider;
    private final Provider<Endpoint> chatEndpointProvider;

    public CommonNetworkingDaggerModule_ProvideChatAdapterFactory(CommonNetworkingDaggerModule module, Provider<RestAdapter.Builder> defaultBuilderProvider, Provider<Endpoint> chatEndpointProvider) {
        assert module != null;
        this.module = module;
        assert defaultBuilderProvider != null;
        this.defaultBuilderProvider = defaultBuilderProvider;
        assert chatEndpointProvider != null;
        this.chatEndpointProvider = chatEndpointProvider;
    }

    @Override
    public RestAdapter get() {
        // The builder is fetched before the endpoint; the module then sets that endpoint on the
        // builder and builds, and a null adapter is rejected.
        RestAdapter result = module.provideChatAdapter(defaultBuilderProvider.get(), chatEndpointProvider.get());
        if(result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return result;
        }
    }

    public static Factory<RestAdapter> create(CommonNetworkingDaggerModule module, Provider<RestAdapter.Builder> defaultBuilderProvider, Provider<Endpoint> chatEndpointProvider) {
        return new CommonNetworkingDaggerModule_ProvideChatAdapterFactory(module, defaultBuilderProvider, chatEndpointProvider);
    }
}
