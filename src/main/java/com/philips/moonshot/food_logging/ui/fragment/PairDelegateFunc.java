/*
 * Func1 that passes each raw Pair, the same Pair type that FavouriteMealPairFunc builds, to
 * saveFavouriteMeal on the repository captured at creation, and returns the repository's result
 * unchanged.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.food_logging.MealRepository;

final class PairDelegateFunc implements rx.functions.Func1 {

    private final MealRepository manager;

    private PairDelegateFunc(final MealRepository manager) {
        this.manager = manager;
    }

    public static rx.functions.Func1 create(final MealRepository manager) {
        return new PairDelegateFunc(manager);
    }

    @Override
    public Object call(final Object value) {
        return manager.saveFavouriteMeal((android.support.v4.util.Pair) value);
    }

}
