/*
 * Fills the four injectable fields of a PairingManager (session, icpClient, network and log) from
 * Dagger providers. The constructor only stores the providers, and injectMembers asks each
 * provider for a value on every call, so whether instances are shared depends on how each provider
 * is scoped. create is the static factory that generated component code calls; the target fields
 * must be reachable from this package.
 */
package com.philips.moonshot.common.config3;

import com.philips.moonshot.InjectableHelper;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.network.AuthenticatedOkClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientMembersInjector implements MembersInjector<PairingManager> {
    private final Provider<AuthTokenStore> sessionProvider;
    private final Provider<IcpClient> icpClientProvider;
    private final Provider<AuthenticatedOkClient> networkProvider;
    private final Provider<InjectableHelper> logProvider;

    public ClientMembersInjector(Provider<AuthTokenStore> sessionProvider, Provider<IcpClient> icpClientProvider, Provider<AuthenticatedOkClient> networkProvider, Provider<InjectableHelper> logProvider) {
        // These asserts only run when assertions are enabled; otherwise a null provider is stored
        // and fails later at injectMembers.
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert icpClientProvider != null;
        this.icpClientProvider = icpClientProvider;
        assert networkProvider != null;
        this.networkProvider = networkProvider;
        assert logProvider != null;
        this.logProvider = logProvider;
    }

    @Override
    public void injectMembers(PairingManager instance) {
        // A null target is rejected before any provider is consulted, so no provider get happens
        // for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Fields are set in a fixed order, one provider get each; a provider that throws
            // leaves the earlier fields set and the later ones untouched.
            instance.session = sessionProvider.get();
            instance.icpClient = icpClientProvider.get();
            instance.network = networkProvider.get();
            instance.log = logProvider.get();
        }
    }

    public static MembersInjector<PairingManager> create(Provider<AuthTokenStore> sessionProvider, Provider<IcpClient> icpClientProvider, Provider<AuthenticatedOkClient> networkProvider, Provider<InjectableHelper> logProvider) {
        return new ClientMembersInjector(sessionProvider, icpClientProvider, networkProvider, logProvider);
    }
}
