/*
 * Dagger members injector for AddSingleFoodItemFragment. It runs the BaseSingleFoodItemFragment
 * injector first, then assigns the repository and the bus from their providers directly into the
 * fragment's package-private fields.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.food_logging.MealRepository;

public final class AddSingleFoodItemFragmentInjector implements dagger.MembersInjector<AddSingleFoodItemFragment> {

    private final dagger.MembersInjector<BaseSingleFoodItemFragment> fragmentInjector;
    private final javax.inject.Provider<MealRepository> foodLoggingManager;
    private final javax.inject.Provider<com.squareup.otto.Bus> eventBus;

    public AddSingleFoodItemFragmentInjector(final dagger.MembersInjector<BaseSingleFoodItemFragment> fragmentInjector, final javax.inject.Provider<MealRepository> foodLoggingManager,
                                             final javax.inject.Provider<com.squareup.otto.Bus> eventBus) {
        // These asserts check only when the JVM runs with assertions enabled. Otherwise a null
        // argument is stored and fails later, inside injectMembers.
        assert fragmentInjector != null;
        this.fragmentInjector = fragmentInjector;
        assert foodLoggingManager != null;
        this.foodLoggingManager = foodLoggingManager;
        assert eventBus != null;
        this.eventBus = eventBus;
    }

    @Override
    public void injectMembers(final AddSingleFoodItemFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base members are injected first, so the superclass state is in place before the subclass
        // fields are set.
        fragmentInjector.injectMembers(instance);
        // get() is called on each provider at every injection, and the provider decides whether
        // that returns a shared instance.
        instance.foodLoggingManager = foodLoggingManager.get();
        instance.eventBus = eventBus.get();
    }

    public static dagger.MembersInjector<AddSingleFoodItemFragment> create(final dagger.MembersInjector<BaseSingleFoodItemFragment> fragmentInjector, final javax.inject.Provider<MealRepository> foodLoggingManager,
                                                          final javax.inject.Provider<com.squareup.otto.Bus> eventBus) {
        return new AddSingleFoodItemFragmentInjector(fragmentInjector, foodLoggingManager, eventBus);
    }

}
