package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.food_logging.nutrition.SearchListPreferences;
import com.philips.moonshot.food_logging.api.FoodSearchParams;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the search-results fragment's injected fields. The base injector runs first, then one
 * fresh get() from each provider per call.
 */
public final class SearchFragmentMembersInjector implements MembersInjector<FoodSearchResultsFragment> {
    private final MembersInjector<FoodSearchSubFragment> baseMembersInjector;
    private final Provider<FoodSearchParams> repositoryProvider;
    private final Provider<RestAdapterCache> networkProvider;
    private final Provider<AuthTokenStore> utilsProvider;
    private final Provider<SearchListPreferences> foodLoggerProvider;

    public SearchFragmentMembersInjector(MembersInjector<FoodSearchSubFragment> baseMembersInjector, Provider<FoodSearchParams> repositoryProvider, Provider<RestAdapterCache> networkProvider, Provider<AuthTokenStore> utilsProvider, Provider<SearchListPreferences> foodLoggerProvider) {
        // Asserts run only when assertions are enabled. Otherwise a null provider is stored and
        // fails later, on the first injectMembers call.
        assert baseMembersInjector != null;

        this.baseMembersInjector = baseMembersInjector;
        assert repositoryProvider != null;

        this.repositoryProvider = repositoryProvider;
        assert networkProvider != null;

        this.networkProvider = networkProvider;
        assert utilsProvider != null;

        this.utilsProvider = utilsProvider;
        assert foodLoggerProvider != null;

        this.foodLoggerProvider = foodLoggerProvider;
    }

    @Override
    public void injectMembers(FoodSearchResultsFragment instance) {
        // A null target is rejected before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Inherited FoodSearchSubFragment fields are set before this class's own, so base
            // members are in place first.
            this.baseMembersInjector.injectMembers(instance);
            instance.foodLoggingService = this.repositoryProvider.get();
            instance.networkService = this.networkProvider.get();
            instance.appUtilService = this.utilsProvider.get();
            instance.foodLogger = this.foodLoggerProvider.get();
        }
    }

    public static MembersInjector<FoodSearchResultsFragment> create(MembersInjector<FoodSearchSubFragment> baseMembersInjector, Provider<FoodSearchParams> repositoryProvider, Provider<RestAdapterCache> networkProvider, Provider<AuthTokenStore> utilsProvider, Provider<SearchListPreferences> foodLoggerProvider) {
        return new SearchFragmentMembersInjector(baseMembersInjector, repositoryProvider, networkProvider, utilsProvider, foodLoggerProvider);
    }
}
