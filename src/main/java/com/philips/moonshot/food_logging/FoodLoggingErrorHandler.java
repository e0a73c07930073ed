/*
 * Shared single instance whose call casts its argument to Throwable and passes it to
 * MealRepository.logError; any other object fails with ClassCastException.
 */
package com.philips.moonshot.food_logging;

final class FoodLoggingErrorHandler implements d.c.b_2 {
    private static final FoodLoggingErrorHandler INSTANCE = new FoodLoggingErrorHandler();

    private FoodLoggingErrorHandler() {
    }

    /**
     * The same instance is returned each time, which works because the handler holds no state.
     */
    public static d.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        MealRepository.logError((Throwable) o);
    }
}
