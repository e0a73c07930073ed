package com.philips.moonshot.food_logging.ui.fragment;

/**
 * Passes each h value to AddPreviousMealFragment.buildMealEdit for the fragment captured at
 * creation and returns its result.
 */
final class MealEditPairFunc implements d.c.e_2 {

    private final AddPreviousMealFragment fragment;

    private MealEditPairFunc(final AddPreviousMealFragment fragment) {
        this.fragment = fragment;
    }

    public static d.c.e_2 create(final AddPreviousMealFragment fragment) {
        return new MealEditPairFunc(fragment);
    }

    @Override
    public Object a(final Object pair) {
        return AddPreviousMealFragment.buildMealEdit(fragment, (android.support.v4.e.h) pair);
    }

}
