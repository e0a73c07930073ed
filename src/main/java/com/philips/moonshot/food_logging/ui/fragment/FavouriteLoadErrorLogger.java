/*
 * Shared, stateless error handler for loading a favourite in FavouriteMealFragment.loadData; it
 * only logs through Timber, so the list and buttons keep their previous state.
 */
package com.philips.moonshot.food_logging.ui.fragment;

final class FavouriteLoadErrorLogger implements rx.functions.Action1<Throwable> {
    private static final FavouriteLoadErrorLogger INSTANCE = new FavouriteLoadErrorLogger();

    private FavouriteLoadErrorLogger() {
    }

    public static rx.functions.Action1<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        timber.log.Timber.e(throwable, "Error while loading FavouriteMeal");
    }
}
