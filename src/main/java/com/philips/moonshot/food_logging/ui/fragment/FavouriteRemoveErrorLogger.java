package com.philips.moonshot.food_logging.ui.fragment;

/**
 * Shared stateless handler. A failed delete is only logged, and the screen stays open.
 */
final class FavouriteRemoveErrorLogger implements d.c.b_2<Throwable> {
    private static final FavouriteRemoveErrorLogger INSTANCE = new FavouriteRemoveErrorLogger();

    private FavouriteRemoveErrorLogger() {
    }

    public static d.c.b_2<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        e.a.a_2.b(throwable, "Error while removing FavouriteMeal");
    }
}
