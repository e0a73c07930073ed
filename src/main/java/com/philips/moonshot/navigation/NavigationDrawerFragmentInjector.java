/*
 * Fills the three dependency fields of NavigationDrawerFragment from providers. It holds an
 * injector for the ListFragment superclass and one Provider per field. injectMembers runs the
 * superclass injector first, then asks each provider for the goal progress prefs, the paired
 * devices manager and the auth token store, in that order.
 */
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
    private final Provider<AuthTokenStore> authTokenStoreProvider;

    public NavigationDrawerFragmentInjector(
            MembersInjector<ListFragment> superMembersInjector,
            Provider<GoalProgressPrefs> goalManagerProvider,
            Provider<PairedDevicesManager> deviceRegistryProvider, Provider<AuthTokenStore> authTokenStoreProvider) {
        // These null checks are Java assertions, so they run only when assertions are enabled;
        // otherwise a null provider fails later, when injectMembers calls it.
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;
        assert goalManagerProvider != null;
        this.goalManagerProvider = goalManagerProvider;
        assert deviceRegistryProvider != null;
        this.deviceRegistryProvider = deviceRegistryProvider;
        assert authTokenStoreProvider != null;
        this.authTokenStoreProvider = authTokenStoreProvider;
    }

    @Override
    public void injectMembers(NavigationDrawerFragment instance) {
        // A null target is rejected up front with an explicit message instead of failing on the
        // first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Superclass members are injected before this class's own fields.
        this.superMembersInjector.injectMembers(instance);
        // Each field gets whatever its provider returns on this call; whether that is a shared or
        // a fresh instance depends on the provider.
        instance.goalManager = goalManagerProvider.get();
        instance.deviceRegistry = deviceRegistryProvider.get();
        instance.authTokenStore = authTokenStoreProvider.get();
    }

    /**
     * Static factory equivalent to the constructor, returning the MembersInjector interface type.
     */
    public static MembersInjector<NavigationDrawerFragment> create(
            MembersInjector<ListFragment> superMembersInjector,
            Provider<GoalProgressPrefs> goalManagerProvider,
            Provider<PairedDevicesManager> deviceRegistryProvider, Provider<AuthTokenStore> authTokenStoreProvider) {
        return new NavigationDrawerFragmentInjector(superMembersInjector, goalManagerProvider, deviceRegistryProvider, authTokenStoreProvider);
    }
}
