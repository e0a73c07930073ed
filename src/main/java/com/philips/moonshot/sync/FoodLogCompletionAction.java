package com.philips.moonshot.sync;

final class FoodLogCompletionAction implements rx.functions.Action1 {
    /**
     * Holds no state, so a single shared instance is reused for every call.
     */
    private static final FoodLogCompletionAction INSTANCE = new FoodLogCompletionAction();

    private FoodLogCompletionAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override public void call(Object obj) {
        timber.log.Timber.d("Fetch mail favourites");
    }
}
