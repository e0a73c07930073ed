/*
 * Stateless shared callback that reports a finished meal log download to
 * FullSyncService.MealLogDownload, passing the received value on as it is.
 */
package com.philips.moonshot.sync;

final class FoodLogCompletionAction implements d.c.b_2 {
    private static final FoodLogCompletionAction INSTANCE = new FoodLogCompletionAction();

    private FoodLogCompletionAction() {
    }

    public static d.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override public void call(Object obj) {
        FullSyncService.MealLogDownload.reportSuccessfulCompletion(obj);
    }
}
