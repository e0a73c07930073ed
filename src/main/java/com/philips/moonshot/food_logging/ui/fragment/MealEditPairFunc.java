/*
 * Func1 that casts each value to a raw Pair and returns whatever
 * AddPreviousMealFragment.addMealPart produces for it, using the fragment captured at creation.
 */
package com.philips.moonshot.food_logging.ui.fragment;

final class MealEditPairFunc implements rx.functions.Func1 {

    private final AddPreviousMealFragment fragment;

    private MealEditPairFunc(final AddPreviousMealFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(final AddPreviousMealFragment fragment) {
        return new MealEditPairFunc(fragment);
    }

    @Override
    public Object call(final Object pair) {
        return AddPreviousMealFragment.addMealPart(fragment, (android.support.v4.util.Pair) pair);
    }

}
