/*
 * Stateless shared Func1 that returns the result of copy() for each MealPart, the same mapping as
 * MealPartFunc. Input of another type throws ClassCastException.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.MealPart;

final class MealPartIdFunc implements rx.functions.Func1 {

    private static final MealPartIdFunc instance = new MealPartIdFunc();

    private MealPartIdFunc() { }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(final Object part) {
        return ((MealPart) part).copy();
    }

}
