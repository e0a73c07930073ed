package com.philips.moonshot.sync;

import com.philips.moonshot.common.SynchronousRunner;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.food_logging.deserialization.DayLogList;

import timber.log.Timber;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Callback for the meal log download. Saving runs on an io thread and done completes right away,
 * so the sync continues before the meals are stored.
 */
class FullSyncService$5 implements ApiCallback<DayLogList> {
    final FullSyncService this$0;
    final SynchronousRunner.Done val$done;
    FullSyncService$5(FullSyncService this$0, SynchronousRunner.Done done) {
        this.this$0 = this$0;
        this.val$done = done;
    }

    @Override
    public void onFailure(Exception e) {
        AnalyticsTracker.trackEvent("sendData", "error", e.getMessage());
        val$done.complete();
    }

    @Override
    public void onSuccess(DayLogList dayLogList, boolean b) {
        Observable.just(dayLogList).map(emitted -> {
            this$0.saveFetchedMeals(dayLogList.getDays());
            return null;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                ignored -> Timber.d("Sending meals to server"),
                error -> Timber.e("fetch meal error"));
        val$done.complete();
        Timber.e("Sending observations to server completed");
    }
}
