/*
 * Dagger members injector for FavouriteMealFragment. It holds providers for the meal repository
 * and the event bus. On injectMembers it runs the BaseMultipleFoodItemFragment injector first, so
 * inherited members are set before these two fields. It then sets foodLoggingService and eventBus
 * with one get() call each.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.food_logging.MealRepository;

public final class FavouriteMealFragmentMembersInjector implements dagger.MembersInjector<FavouriteMealFragment> {
    private final dagger.MembersInjector<BaseMultipleFoodItemFragment> fragmentInjector;
    private final javax.inject.Provider<MealRepository> foodLoggingService;
    private final javax.inject.Provider<com.squareup.otto.Bus> eventBus;

    public FavouriteMealFragmentMembersInjector(dagger.MembersInjector<BaseMultipleFoodItemFragment> fragmentInjector, javax.inject.Provider<MealRepository> foodLoggingService, javax.inject.Provider<com.squareup.otto.Bus> eventBus) {
        // These asserts only run when assertions are enabled. Without them, a null provider gets
        // through here and throws a NullPointerException inside injectMembers().
        assert fragmentInjector != null;
        this.fragmentInjector = fragmentInjector;
        assert foodLoggingService != null;
        this.foodLoggingService = foodLoggingService;
        assert eventBus != null;
        this.eventBus = eventBus;
    }

    @Override
    public void injectMembers(FavouriteMealFragment instance) {
        // A null instance fails here with a clear message, before the base injector is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            fragmentInjector.injectMembers(instance);
            instance.foodLoggingService = foodLoggingService.get();
            instance.eventBus = eventBus.get();
        }
    }

    /**
     * Static factory with the constructor's parameter order; it adds no logic, so a change to one
     * must be mirrored in the other.
     */
    public static dagger.MembersInjector<FavouriteMealFragment> create(dagger.MembersInjector<BaseMultipleFoodItemFragment> fragmentInjector, javax.inject.Provider<MealRepository> foodLoggingService, javax.inject.Provider<com.squareup.otto.Bus> eventBus) {
        return new FavouriteMealFragmentMembersInjector(fragmentInjector, foodLoggingService, eventBus);
    }
}
