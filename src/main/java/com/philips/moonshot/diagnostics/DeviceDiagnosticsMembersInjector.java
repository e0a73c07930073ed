package com.philips.moonshot.diagnostics;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.config3.IcpClient;
import com.philips.moonshot.pairing.PairedDevicesManager;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills the package-private fields of DeviceDiagnostics. Every injection calls each Provider.get()
 * again, so what is shared depends on each provider's own scope.
 */
public final class DeviceDiagnosticsMembersInjector implements MembersInjector<DeviceDiagnostics> {
    private final Provider<IcpClient> dataService;
    private final Provider<SharedPreferences> prefs;
    private final Provider<AuthTokenStore> appUtils;
    private final Provider<Gson> gson;
    private final Provider<PairedDevicesManager> userStore;

    public DeviceDiagnosticsMembersInjector(
            Provider<IcpClient> dataService,
            Provider<SharedPreferences> prefs,
            Provider<AuthTokenStore> appUtils,
            Provider<Gson> gson,
            Provider<PairedDevicesManager> userStore) {
        // These asserts run only with assertions enabled. Otherwise a null provider fails later,
        // at injection time.
        assert dataService != null;
        this.dataService = dataService;
        assert prefs != null;
        this.prefs = prefs;
        assert appUtils != null;
        this.appUtils = appUtils;
        assert gson != null;
        this.gson = gson;
        assert userStore != null;
        this.userStore = userStore;
    }

    @Override
    public void injectMembers(DeviceDiagnostics instance) {
        // Rejected here so the failure names the cause, instead of failing at the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.dataService = dataService.get();
        instance.prefs = prefs.get();
        instance.appUtils = appUtils.get();
        instance.gson = gson.get();
        instance.userStore = userStore.get();
    }

    public static MembersInjector<DeviceDiagnostics> create(
            Provider<IcpClient> dataService,
            Provider<SharedPreferences> prefs,
            Provider<AuthTokenStore> appUtils,
            Provider<Gson> gson,
            Provider<PairedDevicesManager> userStore) {
        return new DeviceDiagnosticsMembersInjector(
                dataService,
                prefs,
                appUtils,
                gson,
                userStore);
    }
}
