package com.philips.moonshot.sync;

import com.philips.moonshot.common.SynchronousRunner;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.food_logging.deserialization.DayLogList;

import logging.core.Logger;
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
            this$0.saveFetchedMeals(dayLogList.getDayLogs());
            return null;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                ignored -> Logger.debug("Sending meals to server"),
                error -> Logger.e("fetch meal error"));
        val$done.complete();
        Logger.e("Sending observations to server completed");
    }
}
