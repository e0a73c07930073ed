/*
 * Shared, stateless error handler for the chain that adds a favourite to a meal; it only logs
 * through Timber and changes no UI.
 */
package com.philips.moonshot.food_logging.ui.fragment;

final class FavouriteAddErrorLogger implements rx.functions.Action1<Throwable> {
    private static final FavouriteAddErrorLogger INSTANCE = new FavouriteAddErrorLogger();

    private FavouriteAddErrorLogger() {
    }

    public static rx.functions.Action1<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        timber.log.Timber.e(throwable, "Error while adding FavouriteMeal to Meal");
    }
}
