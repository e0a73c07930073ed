/*
 * Shared, stateless error handler for deleting a whole favourite in FavouriteMealFragment; it only
 * logs through Timber, so the screen stays open after a failure.
 */
package com.philips.moonshot.food_logging.ui.fragment;

final class FavouriteRemoveErrorLogger implements rx.functions.Action1<Throwable> {
    private static final FavouriteRemoveErrorLogger INSTANCE = new FavouriteRemoveErrorLogger();

    private FavouriteRemoveErrorLogger() {
    }

    public static rx.functions.Action1<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        timber.log.Timber.e(throwable, "Error while removing FavouriteMeal");
    }
}
