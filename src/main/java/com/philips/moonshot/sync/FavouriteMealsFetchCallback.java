/*
 * Handles the outcome of the favourite meals download during a full sync. On success it hands the
 * meal list to FullSyncService.saveFavouriteMeals off the main thread. On either outcome it
 * completes the sync step through done.
 */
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
class FavouriteMealsFetchCallback implements ApiCallback<MealLogList> {
    final FullSyncService service;
    final SynchronousRunner.Done done;
    FavouriteMealsFetchCallback(FullSyncService service, SynchronousRunner.Done done) {
        this.service = service;
        this.done = done;
    }

    @Override
    public void onFailure(Exception e) {
        // A failed download is recorded as an analytics event carrying the exception's message.
        // Nothing is saved, and nothing here retries.
        AnalyticsTracker.trackEvent("sendData", "error", e.getMessage());
        done.complete();
    }

    @Override
    public void onSuccess(MealLogList mealLogList, boolean b) {
        // The save runs inside map on the io scheduler. Its completion or error is only logged, on
        // the main thread.
        Observable.just(mealLogList).map(emitted -> {
            service.saveFavouriteMeals(mealLogList.getMeals());
            return null;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                ignored -> Timber.d("Fetch mail favourites"),
                error -> Timber.e("fetch meal favorites error"));
        // This runs before the save finishes, so a save error never reaches done and appears only
        // in the log.
        done.complete();
        Timber.e("Sending observations to server completed");
    }
}
