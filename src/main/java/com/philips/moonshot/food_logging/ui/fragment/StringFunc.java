package com.philips.moonshot.food_logging.ui.fragment;

/**
 * Stateless shared instance mapping a food id string to the result of EditMealFragment.fetchFood.
 */
final class StringFunc implements d.c.e_2 {

    private static final StringFunc instance = new StringFunc();

    private StringFunc() { }

    public static d.c.e_2 getInstance() {
        return instance;
    }

    @Override
    public Object a(final Object foodId) {
        return EditMealFragment.fetchFood((String) foodId);
    }

}
