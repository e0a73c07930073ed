/*
 * Shared, stateless error handler for saving a changed serving on the edit screen; it only logs
 * through Timber and changes no UI.
 */
package com.philips.moonshot.food_logging.ui.fragment;

final class SaveErrorLogger implements rx.functions.Action1<Throwable> {
    private static final SaveErrorLogger INSTANCE = new SaveErrorLogger();

    private SaveErrorLogger() {
    }

    public static rx.functions.Action1<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        timber.log.Timber.e(throwable, "Error while updating MealPart");
    }
}
