/*
 * Filter predicate for the result click stream in FoodSearchResultsFragment. Only non-null foods
 * pass, so a position without a food never reaches FoodSelectedAction.
 */
package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import com.philips.moonshot.data_model.database.food_logging.Food;

import rx.functions.Func1;

final class FoodNotNullFunc implements Func1 {
    private static final FoodNotNullFunc INSTANCE = new FoodNotNullFunc();

    private FoodNotNullFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object food) {
        // Casting null does not throw, so a null input simply returns false.
        return ((Food) food) != null;
    }
}
