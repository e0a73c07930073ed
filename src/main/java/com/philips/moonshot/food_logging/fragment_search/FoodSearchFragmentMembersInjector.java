package com.philips.moonshot.food_logging.fragment_search;

import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.food_logging.nutrition.SearchListPreferences;

/**
 * Supplies the base-class members first, then the four fields of FoodSearchFragment. Each provider
 * is asked again on every injection.
 */
public final class FoodSearchFragmentMembersInjector implements a.a_2<FoodSearchFragment> {
    private final a.a_2<BaseFragment> baseInjector;
    private final javax.a.a_2<RestAdapterCache> networkServiceProvider;
    private final javax.a.a_2<DatabaseHelper> databaseHelperProvider;
    private final javax.a.a_2<com.b.b.b_2> eventBusProvider;
    private final javax.a.a_2<SearchListPreferences> preferencesProvider;

    public FoodSearchFragmentMembersInjector(a.a_2<BaseFragment> baseInjector, javax.a.a_2<RestAdapterCache> networkServiceProvider, javax.a.a_2<DatabaseHelper> databaseHelperProvider, javax.a.a_2<com.b.b.b_2> eventBusProvider, javax.a.a_2<SearchListPreferences> preferencesProvider) {
        // Java asserts run only when assertions are enabled; otherwise null providers are accepted
        // here and fail later, on use.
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

    /**
     * A null instance is rejected before anything is injected.
     */
    @Override public void a(FoodSearchFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.baseInjector.a(instance);
        instance.networkService = this.networkServiceProvider.get();
        instance.databaseHelper = this.databaseHelperProvider.get();
        instance.eventBus = this.eventBusProvider.get();
        instance.preferences = this.preferencesProvider.get();
    }

    public static a.a_2<FoodSearchFragment> create(a.a_2<BaseFragment> baseInjector, javax.a.a_2<RestAdapterCache> networkServiceProvider, javax.a.a_2<DatabaseHelper> databaseHelperProvider, javax.a.a_2<com.b.b.b_2> eventBusProvider, javax.a.a_2<SearchListPreferences> preferencesProvider) {
        return new FoodSearchFragmentMembersInjector(baseInjector, networkServiceProvider, databaseHelperProvider, eventBusProvider, preferencesProvider);
    }
}
