/*
 * Member injector for ConfigInjectable: it runs the IcpClient injector on the instance first, then
 * sets authTokenStore from the provider, calling get() once for each injection.
 */
package com.philips.moonshot.config;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.config3.IcpClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConfigMembersInjector implements MembersInjector<ConfigInjectable> {
    private final MembersInjector<IcpClient> superInjector;
    private final Provider<AuthTokenStore> authTokenStoreProvider;

    public ConfigMembersInjector(MembersInjector<IcpClient> superInjector, Provider<AuthTokenStore> authTokenStoreProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null is stored and
        // fails once injectMembers uses it.
        assert superInjector != null;
        this.superInjector = superInjector;
        assert authTokenStoreProvider != null;
        this.authTokenStoreProvider = authTokenStoreProvider;
    }

    @Override
    public void injectMembers(ConfigInjectable instance) {
        // A null instance is rejected before either injector runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        superInjector.injectMembers(instance);
        instance.authTokenStore = authTokenStoreProvider.get();
    }

    public static MembersInjector<ConfigInjectable> create(
            MembersInjector<IcpClient> superInjector,
            Provider<AuthTokenStore> authTokenStoreProvider) {
        return new ConfigMembersInjector(superInjector, authTokenStoreProvider);
    }
}
