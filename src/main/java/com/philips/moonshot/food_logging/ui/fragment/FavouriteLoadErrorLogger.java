package com.philips.moonshot.food_logging.ui.fragment;

/**
 * Shared stateless handler. A failed load is only logged, and the list and title stay as they
 * were.
 */
final class FavouriteLoadErrorLogger implements d.c.b_2<Throwable> {
    private static final FavouriteLoadErrorLogger INSTANCE = new FavouriteLoadErrorLogger();

    private FavouriteLoadErrorLogger() {
    }

    public static d.c.b_2<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        e.a.a_2.b(throwable, "Error while loading FavouriteMeal");
    }
}
