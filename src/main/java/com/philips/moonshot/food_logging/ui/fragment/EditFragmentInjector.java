package com.philips.moonshot.food_logging.ui.fragment;

/**
 * Fills the base-class members first, then the event bus. The bus is fetched from the provider at
 * each injection.
 */
public final class EditFragmentInjector implements a.a_2<AbstractEditFoodItemFragment> {
    private final a.a_2<BaseSingleFoodItemFragment> fragmentInjector;
    private final javax.a.a_2<com.b.b.b_2> eventBusProvider;

    public EditFragmentInjector(a.a_2<BaseSingleFoodItemFragment> fragmentInjector, javax.a.a_2<com.b.b.b_2> eventBusProvider) {
        assert fragmentInjector != null;
        this.fragmentInjector = fragmentInjector;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public void a(AbstractEditFoodItemFragment fragment) {
        // A null fragment fails here with a clear message, before the base injector is reached.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.fragmentInjector.a(fragment);
            fragment.eventBus = eventBusProvider.get();
        }
    }

    public static a.a_2<AbstractEditFoodItemFragment> create(a.a_2<BaseSingleFoodItemFragment> fragmentInjector, javax.a.a_2<com.b.b.b_2> eventBusProvider) {
        return new EditFragmentInjector(fragmentInjector, eventBusProvider);
    }
}
