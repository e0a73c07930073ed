package com.philips.moonshot.food_logging.ui.fragment;

/**
 * Stateless shared instance that keeps only entered names with text (EditMealFragment.hasText).
 */
final class StringFunc implements rx.functions.Func1 {

    private static final StringFunc instance = new StringFunc();

    private StringFunc() { }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(final Object foodId) {
        return EditMealFragment.hasText((String) foodId);
    }

}
