/*
 * Stateless shared callback that forwards each received failure to
 * FullSyncService.MealLogDownload.reportFailure.
 */
package com.philips.moonshot.sync;

final class FoodLogErrorAction implements d.c.b_2 {
    private static final FoodLogErrorAction INSTANCE = new FoodLogErrorAction();

    private FoodLogErrorAction() {
    }

    public static d.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override public void call(Object obj) {
        // A value that is not a Throwable fails this cast.
        FullSyncService.MealLogDownload.reportFailure((Throwable) obj);
    }
}
