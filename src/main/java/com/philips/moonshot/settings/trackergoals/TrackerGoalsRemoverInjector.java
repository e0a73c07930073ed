/*
 * Sets TrackerGoalsRemover's five injected fields from their providers, calling get() once per
 * field on each injection, so every call takes whatever instance each provider returns at that
 * moment. The constructor and the static create take the same five providers. injectMembers throws
 * NullPointerException for a null target before touching any provider.
 */
package com.philips.moonshot.settings.trackergoals;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;
import com.philips.moonshot.pairing.PairedDevicesManager;

public final class TrackerGoalsRemoverInjector implements dagger.MembersInjector<TrackerGoalsRemover> {
    private final javax.inject.Provider<com.squareup.otto.Bus> busProvider;
    private final javax.inject.Provider<GoalProgressPrefs> goalManagerProvider;
    private final javax.inject.Provider<PairedDevicesManager> trackerRegistryProvider;
    private final javax.inject.Provider<RestAdapterCache> networkServiceProvider;
    private final javax.inject.Provider<AuthTokenStore> authTokenStoreProvider;

    public TrackerGoalsRemoverInjector(javax.inject.Provider<com.squareup.otto.Bus> busProvider,
                                       javax.inject.Provider<GoalProgressPrefs> goalManagerProvider,
                                       javax.inject.Provider<PairedDevicesManager> trackerRegistryProvider,
                                       javax.inject.Provider<RestAdapterCache> networkServiceProvider,
                                       javax.inject.Provider<AuthTokenStore> authTokenStoreProvider) {
        // These asserts check only when Java assertions are enabled. Otherwise a null provider is
        // stored and fails later with a NullPointerException when injectMembers calls get().
        assert busProvider != null;
        this.busProvider = busProvider;
        assert goalManagerProvider != null;
        this.goalManagerProvider = goalManagerProvider;
        assert trackerRegistryProvider != null;
        this.trackerRegistryProvider = trackerRegistryProvider;
        assert networkServiceProvider != null;
        this.networkServiceProvider = networkServiceProvider;
        assert authTokenStoreProvider != null;
        this.authTokenStoreProvider = authTokenStoreProvider;
    }

    @Override
    public void injectMembers(TrackerGoalsRemover instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Writes the fields directly, which works because they are package-visible and this class
        // is in the same package.
        instance.bus = busProvider.get();
        instance.goalManager = goalManagerProvider.get();
        instance.trackerRegistry = trackerRegistryProvider.get();
        instance.networkService = networkServiceProvider.get();
        instance.authTokenStore = authTokenStoreProvider.get();
    }

    /**
     * Same as calling the constructor; it returns the injector typed as dagger.MembersInjector.
     */
    public static dagger.MembersInjector<TrackerGoalsRemover> create(javax.inject.Provider<com.squareup.otto.Bus> busProvider,
                                                    javax.inject.Provider<GoalProgressPrefs> goalManagerProvider,
                                                    javax.inject.Provider<PairedDevicesManager> trackerRegistryProvider,
                                                    javax.inject.Provider<RestAdapterCache> networkServiceProvider,
                                                    javax.inject.Provider<AuthTokenStore> authTokenStoreProvider) {
        return new TrackerGoalsRemoverInjector(busProvider, goalManagerProvider, trackerRegistryProvider, networkServiceProvider, authTokenStoreProvider);
    }
}
