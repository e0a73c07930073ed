/*
 * Error handler for deleting a part that has no favourite on the edit screen. It logs the
 * fragment's current mealPart with the throwable and does nothing else, so the screen stays open.
 */
package com.philips.moonshot.food_logging.ui.fragment;

final class RemoveMealErrorLogger implements rx.functions.Action1<Throwable> {
    private final AbstractEditFoodItemFragment fragment;

    private RemoveMealErrorLogger(AbstractEditFoodItemFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1<Throwable> create(AbstractEditFoodItemFragment fragment) {
        return new RemoveMealErrorLogger(fragment);
    }

    @Override
    public void call(Throwable throwable) {
        timber.log.Timber.e(throwable, "Failed to remove %s", fragment.mealPart);
    }
}
