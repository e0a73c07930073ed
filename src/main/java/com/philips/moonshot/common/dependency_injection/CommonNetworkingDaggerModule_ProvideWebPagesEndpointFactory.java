/*
 * Derives the Retrofit Endpoint for web pages: on each get() it obtains a
 * ServerConfigurationManager from its provider and passes it to the module's
 * provideWebPagesEndpoint. It mirrors the Tpns endpoint factory except for the module method
 * called, so any difference between the two Endpoint results comes from those module methods.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.Endpoint;

public final class CommonNetworkingDaggerModule_ProvideWebPagesEndpointFactory
        implements Factory<Endpoint> {
    private final CommonNetworkingDaggerModule module;
    private final Provider<ServerConfigurationManager> serverConfigurationManagerProvider;

    public CommonNetworkingDaggerModule_ProvideWebPagesEndpointFactory(
            CommonNetworkingDaggerModule module,
            Provider<ServerConfigurationManager> serverConfigurationManagerProvider) {
        assert module != null;
        this.module = module;
        assert serverConfigurationManagerProvider != null;
        this.serverConfigurationManagerProvider = serverConfigurationManagerProvider;
    }

    @Override
    public Endpoint get() {
        Endpoint result =
                module.provideWebPagesEndpoint(serverConfigurationManagerProvider.get());
        // A null endpoint is refused here instead of being handed on to whatever injected it.
        if (result == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<Endpoint> create(
            CommonNetworkingDaggerModule module,
            Provider<ServerConfigurationManager> serverConfigurationManagerProvider) {
        return new CommonNetworkingDaggerModule_ProvideWebPagesEndpointFactory(
                module, serverConfigurationManagerProvider);
    }
}
