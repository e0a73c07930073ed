package com.philips.moonshot.navigation;

import android.support.v4.app.ListFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;
import com.philips.moonshot.pairing.PairedDevicesManager;

public final class NavigationDrawerFragmentInjector implements MembersInjector<NavigationDrawerFragment> {
    private final MembersInjector<ListFragment> superMembersInjector;
    private final Provider<GoalProgressPrefs> goalManagerProvider;
    private final Provider<PairedDevicesManager> deviceRegistryProvider;
    private final Provider<AuthTokenStore> appPreferencesProvider;

    public NavigationDrawerFragmentInjector(
            MembersInjector<ListFragment> superMembersInjector,
            Provider<GoalProgressPrefs> goalManagerProvider,
            Provider<PairedDevicesManager> deviceRegistryProvider, Provider<AuthTokenStore> appPreferencesProvider) {
        // The asserts run only when assertions are enabled, unlike the explicit null check below.
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;
        assert goalManagerProvider != null;
        this.goalManagerProvider = goalManagerProvider;
        assert deviceRegistryProvider != null;
        this.deviceRegistryProvider = deviceRegistryProvider;
        assert appPreferencesProvider != null;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    @Override
    public void injectMembers(NavigationDrawerFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Superclass members are injected before this class's fields.
        this.superMembersInjector.injectMembers(instance);
        instance.goalManager = goalManagerProvider.get();
        instance.deviceRegistry = deviceRegistryProvider.get();
        instance.appPreferences = appPreferencesProvider.get();
    }

    public static MembersInjector<NavigationDrawerFragment> create(
            MembersInjector<ListFragment> superMembersInjector,
            Provider<GoalProgressPrefs> appPreferencesProvider,
            Provider<PairedDevicesManager> deviceRegistryProvider, Provider<AuthTokenStore> authTokenStoreProvider) {
        // Arguments are matched by position. The second argument becomes the goal manager
        // provider, whatever its parameter name.
        return new NavigationDrawerFragmentInjector(superMembersInjector, appPreferencesProvider, deviceRegistryProvider, authTokenStoreProvider);
    }
}
