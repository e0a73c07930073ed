/*
 * Func1 that saves each MealPart through the repository captured at creation and returns the
 * Observable from saveMealPart unchanged. In a flatMap, the saved part's emissions are what flow
 * downstream.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.MealPart;
import com.philips.moonshot.food_logging.MealRepository;

final class MealPartDelegateFunc implements rx.functions.Func1 {

    private final MealRepository manager;

    private MealPartDelegateFunc(final MealRepository manager) {
        this.manager = manager;
    }

    public static rx.functions.Func1 create(final MealRepository manager) {
        return new MealPartDelegateFunc(manager);
    }

    @Override
    public Object call(final Object part) {
        return manager.saveMealPart((MealPart) part);
    }

}
