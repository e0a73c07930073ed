/*
 * Resolves the Retrofit Endpoint for Tpns: get() fetches a ServerConfigurationManager from its
 * provider and asks the module's provideTpnsEndpoint to derive the endpoint from it. The manager
 * is requested again on every get(), and a null endpoint is reported as a NullPointerException.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.Endpoint;

public final class CommonNetworkingDaggerModule_ProvideTpnsEndpointFactory
        implements Factory<Endpoint> {
    private final CommonNetworkingDaggerModule module;
    /**
     * Held as a Provider rather than an instance, so no manager is requested until get() runs.
     */
    private final Provider<ServerConfigurationManager> serverConfigurationManagerProvider;

    public CommonNetworkingDaggerModule_ProvideTpnsEndpointFactory(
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
                module.provideTpnsEndpoint(serverConfigurationManagerProvider.get());
        if (result == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<Endpoint> create(
            CommonNetworkingDaggerModule module,
            Provider<ServerConfigurationManager> serverConfigurationManagerProvider) {
        return new CommonNetworkingDaggerModule_ProvideTpnsEndpointFactory(
                module, serverConfigurationManagerProvider);
    }
}
