/*
 * flatMap step in FavouriteMealFragment.onTopButtonClicked. Each pair from LongPairFunction holds
 * a meal id first and a meal part id second, and the fragment's repository links that part to that
 * meal and emits the Meal.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import android.support.v4.util.Pair;

import com.philips.moonshot.data_model.database.food_logging.Meal;

final class FavouriteMealAddMapper implements rx.functions.Func1<Pair<Long, Long>, rx.Observable<Meal>> {
    private final FavouriteMealFragment fragment;

    private FavouriteMealAddMapper(FavouriteMealFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1<Pair<Long, Long>, rx.Observable<Meal>> create(FavouriteMealFragment fragment) {
        return new FavouriteMealAddMapper(fragment);
    }

    @Override
    public rx.Observable<Meal> call(Pair<Long, Long> pair) {
        return fragment.foodLoggingService.linkMealPartToMeal(pair.first, pair.second);
    }
}
