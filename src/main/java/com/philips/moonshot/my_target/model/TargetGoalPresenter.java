/*
 * Saves a habit-tracking goal and then moves to the dashboard. saveGoal sends a BooleanTrack with
 * tracking set to true through the observable TargetApi call. The network work runs on the io
 * scheduler and the outcome is handled on the main thread. Success goes to SaveGoalAction and
 * failure to GoalErrorAction. The three fields must be set by injection before saveGoal runs.
 */
package com.philips.moonshot.my_target.model;

import android.content.Context;
import android.content.Intent;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;
import com.philips.moonshot.my_target.api.TargetApi;
import com.philips.moonshot.sync.FullSyncService;

public class TargetGoalPresenter {

    AuthTokenStore authTokenStore;

    RestAdapterCache apiService;

    GoalProgressPrefs goalPrefs;

    public TargetGoalPresenter() {
        MoonshotApp.daggerComponent.inject(this);
    }

    public void saveGoal(Context context) {
        BooleanTrack track = new BooleanTrack();
        track.setTracking(true);
        apiService.getService(TargetApi.class)
            .putTrackObservable(authTokenStore.getUserId(), track)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(SaveGoalAction.create(this, context), GoalErrorAction.getInstance());
    }

    public void openDashboard(Context context) {
        FullSyncService.start(context);
        Intent intent = MainActivity.IntentBuilder.createIntent(context);
        // Adds two extras for MainActivity: a true flag under goToDashboardIfGoalsExist, and this
        // class's simple name under SET_RESULT_NAME.
        intent.putExtra("goToDashboardIfGoalsExist", true);
        intent.putExtra("SET_RESULT_NAME", getClass().getSimpleName());
        // If a MainActivity already exists in the task, CLEAR_TOP finishes the activities above it
        // instead of stacking them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

}
