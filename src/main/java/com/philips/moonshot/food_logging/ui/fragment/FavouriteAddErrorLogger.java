package com.philips.moonshot.food_logging.ui.fragment;

/**
 * Shared stateless handler. A failed add is only logged, and no events are posted.
 */
final class FavouriteAddErrorLogger implements d.c.b_2<Throwable> {
    private static final FavouriteAddErrorLogger INSTANCE = new FavouriteAddErrorLogger();

    private FavouriteAddErrorLogger() {
    }

    public static d.c.b_2<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        e.a.a_2.b(throwable, "Error while adding FavouriteMeal to Meal");
    }
}
