package com.philips.moonshot.food_logging.ui.fragment;

/**
 * Stateless shared instance mapping a food id string to the result of EditMealFragment.fetchFood.
 */
final class StringFunc implements rx.functions.Func1 {

    private static final StringFunc instance = new StringFunc();

    private StringFunc() { }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(final Object foodId) {
        return EditMealFragment.fetchFood((String) foodId);
    }

}
