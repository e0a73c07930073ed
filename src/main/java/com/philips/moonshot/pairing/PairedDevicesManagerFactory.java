/*
 * Builds PairedDevicesManager in two steps: the constructor gets the auth store and pairing
 * manager, then the members injector fills the remaining fields. get delegates to createInstance,
 * so every call returns a new manager and registers another auth listener.
 */
package com.philips.moonshot.pairing;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.config3.PairingManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PairedDevicesManagerFactory implements Factory<PairedDevicesManager> {
    private final MembersInjector<PairedDevicesManager> membersInjector;
    private final Provider<AuthTokenStore> authTokenStoreProvider;
    private final Provider<PairingManager> pairingManagerProvider;

    @Override
    public PairedDevicesManager get() {
        return createInstance();
    }

    public PairedDevicesManagerFactory(MembersInjector<PairedDevicesManager> membersInjector, Provider<AuthTokenStore> authTokenStoreProvider, Provider<PairingManager> pairingManagerProvider) {
        // These asserts run only when the JVM enables assertions; otherwise a null provider is
        // kept and fails later in createInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert authTokenStoreProvider != null;
        this.authTokenStoreProvider = authTokenStoreProvider;
        assert pairingManagerProvider != null;
        this.pairingManagerProvider = pairingManagerProvider;
    }

    /**
     * Until injectMembers returns, preferences, settingsPrefs, central and associationManager are
     * null. Nothing may call into the instance before then.
     */
    public PairedDevicesManager createInstance() {
        // The provider values are read on every call, so the providers' own scoping decides
        // whether managers share them.
        PairedDevicesManager instance = new PairedDevicesManager(authTokenStoreProvider.get(), pairingManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PairedDevicesManager> create(MembersInjector<PairedDevicesManager> membersInjector, Provider<AuthTokenStore> authTokenStoreProvider, Provider<PairingManager> pairingManagerProvider) {
        return new PairedDevicesManagerFactory(membersInjector, authTokenStoreProvider, pairingManagerProvider);
    }
}
