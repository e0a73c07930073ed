/*
 * Dagger members injector for FoodSearchResultsFragment. It first runs the injector for the
 * FoodSearchSubFragment superclass. It then fills four fields from their providers: search params,
 * the REST adapter cache, the auth token store and the search list preferences. Instances come
 * from create or the constructor, and injectMembers runs once per fragment instance.
 */
package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.food_logging.nutrition.SearchListPreferences;
import com.philips.moonshot.food_logging.api.FoodSearchParams;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchFragmentMembersInjector implements MembersInjector<FoodSearchResultsFragment> {
    private final MembersInjector<FoodSearchSubFragment> baseMembersInjector;
    private final Provider<FoodSearchParams> foodSearchParamsProvider;
    private final Provider<RestAdapterCache> networkServiceProvider;
    private final Provider<AuthTokenStore> authTokenStoreProvider;
    private final Provider<SearchListPreferences> searchListPreferencesProvider;

    /**
     * The null checks are Java assert statements, so they run only when assertions are enabled;
     * otherwise a null provider fails later, inside injectMembers.
     */
    public SearchFragmentMembersInjector(MembersInjector<FoodSearchSubFragment> baseMembersInjector, Provider<FoodSearchParams> foodSearchParamsProvider, Provider<RestAdapterCache> networkServiceProvider, Provider<AuthTokenStore> authTokenStoreProvider, Provider<SearchListPreferences> searchListPreferencesProvider) {
        assert baseMembersInjector != null;

        this.baseMembersInjector = baseMembersInjector;
        assert foodSearchParamsProvider != null;

        this.foodSearchParamsProvider = foodSearchParamsProvider;
        assert networkServiceProvider != null;

        this.networkServiceProvider = networkServiceProvider;
        assert authTokenStoreProvider != null;

        this.authTokenStoreProvider = authTokenStoreProvider;
        assert searchListPreferencesProvider != null;

        this.searchListPreferencesProvider = searchListPreferencesProvider;
    }

    @Override
    public void injectMembers(FoodSearchResultsFragment instance) {
        // A null target is rejected explicitly, before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Superclass fields are injected before this class's own fields, so base state is in
            // place first.
            this.baseMembersInjector.injectMembers(instance);
            // Each get() runs on every injection; whether fragments share an instance depends on
            // the scope bound to the provider.
            instance.foodSearchParams = this.foodSearchParamsProvider.get();
            instance.networkService = this.networkServiceProvider.get();
            instance.authTokenStore = this.authTokenStoreProvider.get();
            instance.searchListPreferences = this.searchListPreferencesProvider.get();
        }
    }

    public static MembersInjector<FoodSearchResultsFragment> create(MembersInjector<FoodSearchSubFragment> baseMembersInjector, Provider<FoodSearchParams> foodSearchParamsProvider, Provider<RestAdapterCache> networkServiceProvider, Provider<AuthTokenStore> authTokenStoreProvider, Provider<SearchListPreferences> searchListPreferencesProvider) {
        return new SearchFragmentMembersInjector(baseMembersInjector, foodSearchParamsProvider, networkServiceProvider, authTokenStoreProvider, searchListPreferencesProvider);
    }
}
