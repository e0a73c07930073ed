/*
 * Supplies the CHAT Endpoint to the graph by passing a ServerConfigurationManager from its
 * provider to the module's provideChatEndpoint, which wraps it in a ConfiguredEndpoint for
 * EndPointType.CHAT.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.Endpoint;

public final class CommonNetworkingDaggerModule_ProvideChatEndpointFactory implements Factory<Endpoint> {
    private final CommonNetworkingDaggerModule module;
    /**
     * Source of the configuration from which every endpoint type in the module is built.
     */
    private final Provider<ServerConfigurationManager> serverConfigurationManagerProvider;

    public CommonNetworkingDaggerModule_ProvideChatEndpointFactory(CommonNetworkingDaggerModule module, Provider<ServerConfigurationManager> serverConfigurationManagerProvider) {
        assert module != null;
        this.module = module;
        assert serverConfigurationManagerProvider != null;
        this.serverConfigurationManagerProvider = serverConfigurationManagerProvider;
    }

    @Override
    public Endpoint get() {
        // The configuration manager is fetched on every get(), and each call returns whatever
        // endpoint the module builds then; a null one throws.
        Endpoint result = module.provideChatEndpoint(serverConfigurationManagerProvider.get());
        if(result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return result;
        }
    }

    public static Factory<Endpoint> create(CommonNetworkingDaggerModule module, Provider<ServerConfigurationManager> serverConfigurationManagerProvider) {
        return new CommonNetworkingDaggerModule_ProvideChatEndpointFactory(module, serverConfigurationManagerProvider);
    }
}
