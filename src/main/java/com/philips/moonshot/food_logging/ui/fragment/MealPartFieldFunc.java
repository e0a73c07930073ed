/*
 * Stateless shared Func1 that maps each MealPart to the value of its getId(). Input of another
 * type throws ClassCastException.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.MealPart;

final class MealPartFieldFunc implements rx.functions.Func1 {

    private static final MealPartFieldFunc instance = new MealPartFieldFunc();

    private MealPartFieldFunc() { }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(final Object part) {
        return ((MealPart) part).getId();
    }

}
