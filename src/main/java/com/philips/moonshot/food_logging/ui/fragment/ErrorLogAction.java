/*
 * One shared, stateless d.c.b_2 whose call hands its argument on to
 * BaseSingleFoodItemFragment.logError.
 */
package com.philips.moonshot.food_logging.ui.fragment;

final class ErrorLogAction implements d.c.b_2 {
    private static final ErrorLogAction INSTANCE = new ErrorLogAction();

    private ErrorLogAction() {
    }

    public static d.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override public void call(Object throwable) {
        // An argument that is not a Throwable makes this cast throw ClassCastException.
        BaseSingleFoodItemFragment.logError((Throwable) throwable);
    }

}
