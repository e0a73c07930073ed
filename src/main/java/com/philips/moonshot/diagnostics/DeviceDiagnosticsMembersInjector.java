/*
 * Fills the package-visible fields of a DeviceDiagnostics from five providers. Each injectMembers
 * call asks every provider again, so whether instances share a client, preferences or Gson depends
 * on the providers themselves. DeviceDiagnosticsProvider calls it right after constructing each
 * instance, before any pipeline method can read the fields.
 */
package com.philips.moonshot.diagnostics;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.config3.IcpClient;
import com.philips.moonshot.pairing.PairedDevicesManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DeviceDiagnosticsMembersInjector implements MembersInjector<DeviceDiagnostics> {
    private final Provider<IcpClient> icpClientProvider;
    private final Provider<SharedPreferences> prefsProvider;
    private final Provider<AuthTokenStore> authTokenStoreProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<PairedDevicesManager> pairedDevicesManagerProvider;

    public DeviceDiagnosticsMembersInjector(
            Provider<IcpClient> icpClientProvider,
            Provider<SharedPreferences> prefsProvider,
            Provider<AuthTokenStore> authTokenStoreProvider,
            Provider<Gson> gsonProvider,
            Provider<PairedDevicesManager> pairedDevicesManagerProvider) {
        // These checks run only when assertions are enabled, which is off by default on the JVM.
        // With assertions off, a null provider is accepted here and only fails with a
        // NullPointerException when injectMembers calls get on it.
        assert icpClientProvider != null;
        this.icpClientProvider = icpClientProvider;
        assert prefsProvider != null;
        this.prefsProvider = prefsProvider;
        assert authTokenStoreProvider != null;
        this.authTokenStoreProvider = authTokenStoreProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert pairedDevicesManagerProvider != null;
        this.pairedDevicesManagerProvider = pairedDevicesManagerProvider;
    }

    @Override
    public void injectMembers(DeviceDiagnostics instance) {
        // A null target is rejected up front with an explicit message rather than failing on the
        // first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are assigned in a fixed order; if a provider throws, the fields after it stay
        // unset.
        instance.icpClient = icpClientProvider.get();
        instance.prefs = prefsProvider.get();
        instance.authTokenStore = authTokenStoreProvider.get();
        instance.gson = gsonProvider.get();
        instance.pairedDevicesManager = pairedDevicesManagerProvider.get();
    }

    /**
     * Static factory equivalent to the constructor, returned as the MembersInjector interface.
     */
    public static MembersInjector<DeviceDiagnostics> create(
            Provider<IcpClient> icpClientProvider,
            Provider<SharedPreferences> prefsProvider,
            Provider<AuthTokenStore> authTokenStoreProvider,
            Provider<Gson> gsonProvider,
            Provider<PairedDevicesManager> pairedDevicesManagerProvider) {
        return new DeviceDiagnosticsMembersInjector(
                icpClientProvider,
                prefsProvider,
                authTokenStoreProvider,
                gsonProvider,
                pairedDevicesManagerProvider);
    }
}
