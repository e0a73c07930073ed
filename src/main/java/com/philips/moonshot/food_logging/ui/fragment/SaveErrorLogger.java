package com.philips.moonshot.food_logging.ui.fragment;

/**
 * Shared stateless handler. A failed save is only logged, and the screen is left as it was.
 */
final class SaveErrorLogger implements d.c.b_2<Throwable> {
    private static final SaveErrorLogger INSTANCE = new SaveErrorLogger();

    private SaveErrorLogger() {
    }

    public static d.c.b_2<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        e.a.a_2.b(throwable, "Error while updating MealPart");
    }
}
