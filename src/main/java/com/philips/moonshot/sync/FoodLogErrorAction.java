package com.philips.moonshot.sync;

final class FoodLogErrorAction implements rx.functions.Action1 {
    private static final FoodLogErrorAction INSTANCE = new FoodLogErrorAction();

    private FoodLogErrorAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    /**
     * Logs that fetching the favourite meals failed; the value is not read.
     */
    @Override public void call(Object obj) {
        timber.log.Timber.e("fetch meal favorites error");
    }
}
