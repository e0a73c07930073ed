/*
 * Dagger members injector for EditMealFragment. It first runs the BaseMultipleFoodItemFragment
 * injector, then assigns the repository to mealService and the bus to eventBus, both read from
 * their providers.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.food_logging.MealRepository;

public final class FavouriteMealFragmentInjector implements dagger.MembersInjector<EditMealFragment> {

    private final dagger.MembersInjector<BaseMultipleFoodItemFragment> fragmentInjector;
    private final javax.inject.Provider<MealRepository> foodLoggingManager;
    private final javax.inject.Provider<com.squareup.otto.Bus> eventBus;

    public FavouriteMealFragmentInjector(final dagger.MembersInjector<BaseMultipleFoodItemFragment> fragmentInjector, final javax.inject.Provider<MealRepository> foodLoggingManager,
                                         final javax.inject.Provider<com.squareup.otto.Bus> eventBus) {
        // These asserts check only when assertions are enabled. Otherwise a null argument is
        // stored and fails later, in injectMembers.
        assert fragmentInjector != null;
        this.fragmentInjector = fragmentInjector;
        assert foodLoggingManager != null;
        this.foodLoggingManager = foodLoggingManager;
        assert eventBus != null;
        this.eventBus = eventBus;
    }

    @Override
    public void injectMembers(final EditMealFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base members are injected first, so the superclass state is ready before the subclass
        // fields are assigned.
        fragmentInjector.injectMembers(instance);
        // get() is called on each provider at every injection, and the provider decides whether
        // that returns a shared instance.
        instance.mealService = foodLoggingManager.get();
        instance.eventBus = eventBus.get();
    }

    public static dagger.MembersInjector<EditMealFragment> create(final dagger.MembersInjector<BaseMultipleFoodItemFragment> fragmentInjector, final javax.inject.Provider<MealRepository> foodLoggingManager,
                                                 final javax.inject.Provider<com.squareup.otto.Bus> eventBus) {
        return new FavouriteMealFragmentInjector(fragmentInjector, foodLoggingManager, eventBus);
    }

}
