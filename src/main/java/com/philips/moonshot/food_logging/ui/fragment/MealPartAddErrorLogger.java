/*
 * Error handler created per part in FavouriteMealFragment.onMealPartRemoved. It keeps that part so
 * the %s in the Timber message prints it with the throwable.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.MealPart;

final class MealPartAddErrorLogger implements rx.functions.Action1<Throwable> {
    private final MealPart part;

    private MealPartAddErrorLogger(MealPart part) {
        this.part = part;
    }

    public static rx.functions.Action1<Throwable> create(MealPart part) {
        return new MealPartAddErrorLogger(part);
    }

    @Override
    public void call(Throwable throwable) {
        timber.log.Timber.e(throwable, "Failed to remove %s", part);
    }
}
