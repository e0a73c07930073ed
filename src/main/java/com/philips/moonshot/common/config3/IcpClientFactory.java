/*
 * Dagger members injector that fills an IcpClient's context, settings store, device info and
 * sign-on config from the given providers. It does not set mBootSettings, so that field has to be
 * assigned separately.
 */
package com.philips.moonshot.common.config3;

import android.content.Context;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.app_util.SettingsPrefs;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class IcpClientFactory implements MembersInjector<IcpClient> {

    private final Provider<Context> mContextProvider;

    private final Provider<SettingsPrefs> mDeviceStoreProvider;

    private final Provider<DeviceInfo> mNetworkProvider;

    private final Provider<IcpClientConfig> mRequestProvider;

    public IcpClientFactory(Provider<Context> contextProvider,
                            Provider<SettingsPrefs> deviceStoreProvider,
                            Provider<DeviceInfo> networkProvider,
                            Provider<IcpClientConfig> requestProvider) {
        // These asserts run only when JVM assertions are enabled; otherwise a null provider is
        // accepted here and fails later, in injectMembers.
        assert contextProvider != null;
        mContextProvider = contextProvider;
        assert deviceStoreProvider != null;
        mDeviceStoreProvider = deviceStoreProvider;
        assert networkProvider != null;
        mNetworkProvider = networkProvider;
        assert requestProvider != null;
        mRequestProvider = requestProvider;
    }

    /**
     * Each call takes fresh values from the providers, so whether instances are shared depends on
     * how those providers are scoped.
     */
    @Override
    public void injectMembers(IcpClient instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mContext = mContextProvider.get();
        instance.mDeviceStore = mDeviceStoreProvider.get();
        instance.mDeviceNetwork = mNetworkProvider.get();
        instance.mSignOnConfig = mRequestProvider.get();
    }

    /**
     * Static creator equivalent to calling the constructor directly.
     */
    public static MembersInjector<IcpClient> create(Provider<Context> contextProvider,
                                                    Provider<SettingsPrefs> deviceStoreProvider,
                                                    Provider<DeviceInfo> networkProvider,
                                                    Provider<IcpClientConfig> requestProvider) {
        return new IcpClientFactory(contextProvider, deviceStoreProvider, networkProvider, requestProvider);
    }
}
