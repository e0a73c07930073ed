/*
 * Dagger factory that builds a fresh MealRepository on every get call. It pulls the database
 * helper, search params and rest adapter cache from their providers into the constructor. It then
 * hands the new object to the members injector so the remaining fields are set before the instance
 * is returned.
 */
package com.philips.moonshot.food_logging;

import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.food_logging.api.FoodSearchParams;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FoodLoggingManagerFactory implements Factory<MealRepository> {
    /**
     * Applied to each new instance after construction. It fills the fields the constructor does
     * not take.
     */
    private final MembersInjector<MealRepository> managerInjector;
    private final Provider<DatabaseHelper> databaseHelperProvider;
    private final Provider<FoodSearchParams> foodSearchParamsProvider;
    private final Provider<RestAdapterCache> networkProvider;

    public FoodLoggingManagerFactory(MembersInjector<MealRepository> managerInjector,
            Provider<DatabaseHelper> databaseHelperProvider,
            Provider<FoodSearchParams> foodSearchParamsProvider,
            Provider<RestAdapterCache> networkProvider) {
        // These checks run only when Java assertions are enabled. Otherwise a null provider is
        // accepted here and fails later with a NullPointerException inside get.
        assert managerInjector != null;
        this.managerInjector = managerInjector;
        assert databaseHelperProvider != null;
        this.databaseHelperProvider = databaseHelperProvider;
        assert foodSearchParamsProvider != null;
        this.foodSearchParamsProvider = foodSearchParamsProvider;
        assert networkProvider != null;
        this.networkProvider = networkProvider;
    }

    @Override
    public MealRepository get() {
        // Constructor dependencies are supplied first, then field injection runs. authTokenStore
        // and eventBus stay unset until injectMembers returns.
        MealRepository instance = new MealRepository(databaseHelperProvider.get(),
                foodSearchParamsProvider.get(), networkProvider.get());
        managerInjector.injectMembers(instance);
        // Returns a new object each time. Any caching or singleton behaviour has to come from a
        // wrapper around this factory.
        return instance;
    }

    /**
     * Static entry point equivalent to the constructor, with the same argument order.
     */
    public static Factory<MealRepository> create(
            MembersInjector<MealRepository> managerInjector,
            Provider<DatabaseHelper> databaseHelperProvider,
            Provider<FoodSearchParams> foodSearchParamsProvider,
            Provider<RestAdapterCache> networkProvider) {
        return new FoodLoggingManagerFactory(managerInjector, databaseHelperProvider,
                foodSearchParamsProvider, networkProvider);
    }
}
