package com.philips.moonshot.food_logging.ui.fragment;

/**
 * Logs a failed deletion with the fragment's current meal part. The screen stays open.
 */
final class RemoveMealErrorLogger implements d.c.b_2<Throwable> {
    private final AbstractEditFoodItemFragment fragment;

    private RemoveMealErrorLogger(AbstractEditFoodItemFragment fragment) {
        this.fragment = fragment;
    }

    public static d.c.b_2<Throwable> create(AbstractEditFoodItemFragment fragment) {
        return new RemoveMealErrorLogger(fragment);
    }

    @Override
    public void call(Throwable throwable) {
        e.a.a_2.b(throwable, "Failed to remove %s", fragment.mealPart);
    }
}
