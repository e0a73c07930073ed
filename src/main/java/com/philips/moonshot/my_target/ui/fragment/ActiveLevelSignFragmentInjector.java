/*
 * Dagger members injector for the active-level sign fragment. The constructor, reached through the
 * static create factory, keeps the parent-class injector and one provider per field. Each
 * injectMembers call asks every provider again.
 */
package com.philips.moonshot.my_target.ui.fragment;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.app_util.SettingsPrefs;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Runs the SignViewFragment injector first, then sets userSettings, authTokenStore and localeHelper
 * on the fragment.
 */
public final class ActiveLevelSignFragmentInjector implements MembersInjector<ActiveLevelSignFragment> {
    private final MembersInjector<SignViewFragment> signViewInjector;
    private final Provider<SettingsPrefs> userSettingsProvider;
    private final Provider<AuthTokenStore> authTokenStoreProvider;
    private final Provider<DeviceInfo> localeProvider;

    public ActiveLevelSignFragmentInjector(
            MembersInjector<SignViewFragment> signViewInjector,
            Provider<SettingsPrefs> userSettingsProvider,
            Provider<AuthTokenStore> authTokenStoreProvider,
            Provider<DeviceInfo> localeProvider) {
        // These assert checks run only when Java assertions are enabled; otherwise a null argument
        // is stored and fails later with NullPointerException inside injectMembers.
        assert signViewInjector != null;
        this.signViewInjector = signViewInjector;
        assert userSettingsProvider != null;
        this.userSettingsProvider = userSettingsProvider;
        assert authTokenStoreProvider != null;
        this.authTokenStoreProvider = authTokenStoreProvider;
        assert localeProvider != null;
        this.localeProvider = localeProvider;
    }

    @Override
    public void injectMembers(ActiveLevelSignFragment instance) {
        // A null fragment is rejected before the parent injector or any provider is touched, so no
        // partial injection happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        signViewInjector.injectMembers(instance);
        // The providers are queried on every injection, so whether two fragments share a value
        // depends on how each provider is bound.
        instance.userSettings = userSettingsProvider.get();
        instance.authTokenStore = authTokenStoreProvider.get();
        instance.localeHelper = localeProvider.get();
    }

    public static MembersInjector<ActiveLevelSignFragment> create(
            MembersInjector<SignViewFragment> signViewInjector,
            Provider<SettingsPrefs> userSettingsProvider,
            Provider<AuthTokenStore> authTokenStoreProvider,
            Provider<DeviceInfo> localeProvider) {
        return new ActiveLevelSignFragmentInjector(
                signViewInjector,
                userSettingsProvider,
                authTokenStoreProvider,
                localeProvider);
    }
}
