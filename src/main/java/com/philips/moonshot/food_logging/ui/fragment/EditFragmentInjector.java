/*
 * Dagger members injector for AbstractEditFoodItemFragment. It first lets the injector for
 * BaseSingleFoodItemFragment fill the inherited fields, then sets eventBus with a fresh get() from
 * its provider on each injection.
 */
package com.philips.moonshot.food_logging.ui.fragment;

public final class EditFragmentInjector implements dagger.MembersInjector<AbstractEditFoodItemFragment> {
    private final dagger.MembersInjector<BaseSingleFoodItemFragment> fragmentInjector;
    private final javax.inject.Provider<com.squareup.otto.Bus> eventBusProvider;

    public EditFragmentInjector(dagger.MembersInjector<BaseSingleFoodItemFragment> fragmentInjector, javax.inject.Provider<com.squareup.otto.Bus> eventBusProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null argument is
        // stored without complaint.
        assert fragmentInjector != null;
        this.fragmentInjector = fragmentInjector;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public void injectMembers(AbstractEditFoodItemFragment fragment) {
        // A null fragment fails fast with NullPointerException before either injection step runs.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.fragmentInjector.injectMembers(fragment);
            fragment.eventBus = eventBusProvider.get();
        }
    }

    public static dagger.MembersInjector<AbstractEditFoodItemFragment> create(dagger.MembersInjector<BaseSingleFoodItemFragment> fragmentInjector, javax.inject.Provider<com.squareup.otto.Bus> eventBusProvider) {
        return new EditFragmentInjector(fragmentInjector, eventBusProvider);
    }
}
