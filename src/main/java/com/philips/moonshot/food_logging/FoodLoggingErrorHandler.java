package com.philips.moonshot.food_logging;

final class FoodLoggingErrorHandler implements rx.functions.Action1 {
    /**
     * Only one shared instance is needed, because it has no fields.
     */
    private static final FoodLoggingErrorHandler INSTANCE = new FoodLoggingErrorHandler();

    private FoodLoggingErrorHandler() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        // Any value that is not a Throwable fails the cast.
        MealRepository.logError((Throwable) o);
    }
}
