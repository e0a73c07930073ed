/*
 * Fills a FoodSearchFragment's dependencies. injectMembers first lets the base injector set
 * BaseFragment's members, then pulls the network cache, database helper, event bus and search list
 * preferences from their providers into the fragment's package-visible fields. The providers are
 * fixed at construction, and each injection calls get on every one again, so whether fragments
 * share instances depends on the providers. create is a static factory taking the same arguments
 * as the constructor.
 */
package com.philips.moonshot.food_logging.fragment_search;

import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.food_logging.nutrition.SearchListPreferences;

public final class FoodSearchFragmentMembersInjector implements dagger.MembersInjector<FoodSearchFragment> {
    private final dagger.MembersInjector<BaseFragment> baseInjector;
    private final javax.inject.Provider<RestAdapterCache> networkServiceProvider;
    private final javax.inject.Provider<DatabaseHelper> databaseHelperProvider;
    private final javax.inject.Provider<com.squareup.otto.Bus> eventBusProvider;
    private final javax.inject.Provider<SearchListPreferences> preferencesProvider;

    public FoodSearchFragmentMembersInjector(dagger.MembersInjector<BaseFragment> baseInjector, javax.inject.Provider<RestAdapterCache> networkServiceProvider, javax.inject.Provider<DatabaseHelper> databaseHelperProvider, javax.inject.Provider<com.squareup.otto.Bus> eventBusProvider, javax.inject.Provider<SearchListPreferences> preferencesProvider) {
        // These null checks run only when assertions are enabled in the JVM. Otherwise a null
        // provider fails later, in injectMembers.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert networkServiceProvider != null;
        this.networkServiceProvider = networkServiceProvider;
        assert databaseHelperProvider != null;
        this.databaseHelperProvider = databaseHelperProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override public void injectMembers(FoodSearchFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base members are set first, so the base class's fields are in place before this class's
        // own.
        this.baseInjector.injectMembers(instance);
        instance.networkService = this.networkServiceProvider.get();
        instance.databaseHelper = this.databaseHelperProvider.get();
        instance.eventBus = this.eventBusProvider.get();
        instance.preferences = this.preferencesProvider.get();
    }

    public static dagger.MembersInjector<FoodSearchFragment> create(dagger.MembersInjector<BaseFragment> baseInjector, javax.inject.Provider<RestAdapterCache> networkServiceProvider, javax.inject.Provider<DatabaseHelper> databaseHelperProvider, javax.inject.Provider<com.squareup.otto.Bus> eventBusProvider, javax.inject.Provider<SearchListPreferences> preferencesProvider) {
        return new FoodSearchFragmentMembersInjector(baseInjector, networkServiceProvider, databaseHelperProvider, eventBusProvider, preferencesProvider);
    }
}
