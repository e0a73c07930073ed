/*
 * Supplies the FILE_LOGGER Endpoint to the graph: get() passes a ServerConfigurationManager from
 * its provider to the module's provideFileLoggerEndpoint, which wraps it in a ConfiguredEndpoint
 * for EndPointType.FILE_LOGGER.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.Endpoint;

public final class CommonNetworkingDaggerModule_ProvideFileLoggerEndpointFactory implements Factory<Endpoint> {
    private final CommonNetworkingDaggerModule module;
    private final Provider<ServerConfigurationManager> serverConfigurationManagerProvider;

    /**
     * The asserts are checked only when assertions are enabled at runtime.
     */
    public CommonNetworkingDaggerModule_ProvideFileLoggerEndpointFactory(CommonNetworkingDaggerModule module, Provider<ServerConfigurationManager> serverConfigurationManagerProvider) {
        assert module != null;
        this.module = module;
        assert serverConfigurationManagerProvider != null;
        this.serverConfigurationManagerProvider = serverConfigurationManagerProvider;
    }

    @Override
    public Endpoint get() {
        // The configuration manager is fetched again on every call; a null endpoint from the
        // module is turned into a NullPointerException instead of being injected.
        Endpoint result = module.provideFileLoggerEndpoint(serverConfigurationManagerProvider.get());
        if(result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return result;
        }
    }

    public static Factory<Endpoint> create(CommonNetworkingDaggerModule module, Provider<ServerConfigurationManager> serverConfigurationManagerProvider) {
        return new CommonNetworkingDaggerModule_ProvideFileLoggerEndpointFactory(module, serverConfigurationManagerProvider);
    }
}
