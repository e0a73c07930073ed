/*
 * Fills SearchSuggestionsFragment's database helper and search list preferences under Dagger's
 * MembersInjector contract. The injector for FoodSearchSubFragment members runs first.
 */
package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.food_logging.nutrition.SearchListPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPresenterInjector implements MembersInjector<SearchSuggestionsFragment> {
    private final MembersInjector<FoodSearchSubFragment> baseInjector;

    private final Provider<DatabaseHelper> databaseHelperProvider;
    private final Provider<SearchListPreferences> searchListPreferencesProvider;

    public SearchPresenterInjector(MembersInjector<FoodSearchSubFragment> baseInjector, Provider<DatabaseHelper> databaseHelperProvider, Provider<SearchListPreferences> searchListPreferencesProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider surfaces
        // only when injectMembers calls it.
        assert baseInjector != null;
        this.baseInjector = baseInjector;

        assert databaseHelperProvider != null;
        this.databaseHelperProvider = databaseHelperProvider;

        assert searchListPreferencesProvider != null;
        this.searchListPreferencesProvider = searchListPreferencesProvider;
    }

    @Override
    public void injectMembers(SearchSuggestionsFragment instance) {
        if (instance == null) {
            // Rejects null with a clear message before any member is touched.
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Superclass members are injected first, then this class's two fields.
        baseInjector.injectMembers(instance);

        instance.databaseHelper = databaseHelperProvider.get();
        instance.searchListPreferences = searchListPreferencesProvider.get();
    }

    public static MembersInjector<SearchSuggestionsFragment> create(MembersInjector<FoodSearchSubFragment> baseInjector, Provider<DatabaseHelper> databaseHelperProvider, Provider<SearchListPreferences> searchListPreferencesProvider) {
        return new SearchPresenterInjector(baseInjector, databaseHelperProvider, searchListPreferencesProvider);
    }
}
