package com.philips.moonshot.sync;

import com.philips.moonshot.common.SynchronousRunner;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.food_logging.deserialization.MealLogList;

import timber.log.Timber;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Callback for the favourites download. Saving runs on an io thread and done completes right away,
 * so the sync continues at once.
 */
class FullSyncService$6 implements ApiCallback<MealLogList> {
    final FullSyncService this$0;
    final SynchronousRunner.Done val$done;
    FullSyncService$6(FullSyncService this$0, SynchronousRunner.Done done) {
        this.this$0 = this$0;
        this.val$done = done;
    }

    @Override
    public void onFailure(Exception e) {
        AnalyticsTracker.trackEvent("sendData", "error", e.getMessage());
        val$done.complete();
    }

    @Override
    public void onSuccess(MealLogList mealLogList, boolean b) {
        Observable.just(mealLogList).map(emitted -> {
            this$0.saveFavouriteMeals(mealLogList.getMeals());
            return null;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                ignored -> Timber.d("Fetch mail favourites"),
                error -> Timber.e("fetch meal favorites error"));
        val$done.complete();
        Timber.e("Sending observations to server completed");
    }
}
