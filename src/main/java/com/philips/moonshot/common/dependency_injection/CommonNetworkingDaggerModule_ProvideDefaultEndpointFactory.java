/*
 * Supplies the DEFAULT Endpoint to the graph: get() hands a ServerConfigurationManager from its
 * provider to the module's provideDefaultEndpoint, which returns a ConfiguredEndpoint tagged
 * EndPointType.DEFAULT.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.Endpoint;

public final class CommonNetworkingDaggerModule_ProvideDefaultEndpointFactory implements Factory<Endpoint> {
    private final CommonNetworkingDaggerModule module;
    private final Provider<ServerConfigurationManager> serverConfigurationManagerProvider;

    /**
     * The asserts run only with assertions enabled, so a null provider would otherwise show up as
     * a NullPointerException on the first get().
     */
    public CommonNetworkingDaggerModule_ProvideDefaultEndpointFactory(CommonNetworkingDaggerModule module, Provider<ServerConfigurationManager> serverConfigurationManagerProvider) {
        assert module != null;
        this.module = module;
        assert serverConfigurationManagerProvider != null;
        this.serverConfigurationManagerProvider = serverConfigurationManagerProvider;
    }

    @Override
    public Endpoint get() {
        // A null endpoint from the module is refused with a NullPointerException.
        Endpoint result = module.provideDefaultEndpoint(serverConfigurationManagerProvider.get());
        if(result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return result;
        }
    }

    public static Factory<Endpoint> create(CommonNetworkingDaggerModule module, Provider<ServerConfigurationManager> serverConfigurationManagerProvider) {
        return new CommonNetworkingDaggerModule_ProvideDefaultEndpointFactory(module, serverConfigurationManagerProvider);
    }
}
