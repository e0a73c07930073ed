package com.philips.moonshot.common.config3;

import com.philips.moonshot.InjectableHelper;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.network.AuthenticatedOkClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientMembersInjector implements MembersInjector<PairingManager> {
    private final Provider<AuthTokenStore> appUtilsProvider;
    private final Provider<IcpClient> storageProvider;
    private final Provider<AuthenticatedOkClient> networkProvider;
    private final Provider<InjectableHelper> appProvider;

    public ClientMembersInjector(Provider<AuthTokenStore> appUtilsProvider, Provider<IcpClient> storageProvider, Provider<AuthenticatedOkClient> networkProvider, Provider<InjectableHelper> appProvider) {
        assert appUtilsProvider != null;
        this.appUtilsProvider = appUtilsProvider;
        assert storageProvider != null;
        this.storageProvider = storageProvider;
        assert networkProvider != null;
        this.networkProvider = networkProvider;
        assert appProvider != null;
        this.appProvider = appProvider;
    }

    @Override
    public void injectMembers(PairingManager instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.session = appUtilsProvider.get();
            instance.device = storageProvider.get();
            instance.network = networkProvider.get();
            instance.log = appProvider.get();
        }
    }

    public static MembersInjector<PairingManager> create(Provider<AuthTokenStore> appUtilsProvider, Provider<IcpClient> storageProvider, Provider<AuthenticatedOkClient> networkProvider, Provider<InjectableHelper> appProvider) {
        return new ClientMembersInjector(appUtilsProvider, storageProvider, networkProvider, appProvider);
    }
}
