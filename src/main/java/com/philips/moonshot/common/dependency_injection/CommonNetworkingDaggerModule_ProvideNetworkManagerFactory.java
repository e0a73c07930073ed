/*
 * Supplies the RequestExecutor to the graph: each get() obtains a SpiceManager and a
 * ServerConfigurationManager from their providers and passes both to the module's
 * provideNetworkManager, which constructs a new RequestExecutor from them. The module's
 * provideSpiceManager creates a new SpiceManager per call, so whether executors share one depends
 * on how spiceManagerProvider is scoped.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import com.octo.android.robospice.SpiceManager;
import com.philips.moonshot.common.network.RequestExecutor;

import javax.inject.Provider;

public final class CommonNetworkingDaggerModule_ProvideNetworkManagerFactory implements Factory<RequestExecutor> {
    private final CommonNetworkingDaggerModule module;
    private final Provider<SpiceManager> spiceManagerProvider;
    private final Provider<ServerConfigurationManager> serverConfigurationManagerProvider;

    public CommonNetworkingDaggerModule_ProvideNetworkManagerFactory(CommonNetworkingDaggerModule module, Provider<SpiceManager> spiceManagerProvider, Provider<ServerConfigurationManager> serverConfigurationManagerProvider) {
        assert module != null;
        this.module = module;
        assert spiceManagerProvider != null;
        this.spiceManagerProvider = spiceManagerProvider;
        assert serverConfigurationManagerProvider != null;
        this.serverConfigurationManagerProvider = serverConfigurationManagerProvider;
    }

    @Override
    public RequestExecutor get() {
        // Arguments are resolved in order, SpiceManager first and then the configuration manager.
        // A failure in either provider propagates before the executor is built, and a null
        // executor throws.
        RequestExecutor result = module.provideNetworkManager(spiceManagerProvider.get(), serverConfigurationManagerProvider.get());
        if(result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return result;
        }
    }

    public static Factory<RequestExecutor> create(CommonNetworkingDaggerModule module, Provider<SpiceManager> spiceManagerProvider, Provider<ServerConfigurationManager> serverConfigurationManagerProvider) {
        return new CommonNetworkingDaggerModule_ProvideNetworkManagerFactory(module, spiceManagerProvider, serverConfigurationManagerProvider);
    }
}
