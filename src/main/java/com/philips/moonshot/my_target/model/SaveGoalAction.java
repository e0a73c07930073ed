/*
 * Success callback for saving a habit-tracking goal. Bound to a presenter and a context, it
 * records two analytics events, stores the habit-progress screen type in the presenter's
 * preferences and then opens the dashboard. The emitted value is ignored.
 */
package com.philips.moonshot.my_target.model;

import android.content.Context;

import com.philips.moonshot.common.app_util.AnalyticsTracker;

import rx.functions.Action1;

final class SaveGoalAction implements Action1 {
    private final TargetGoalPresenter presenter;
    private final Context context;

    private SaveGoalAction(TargetGoalPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    public static Action1 create(TargetGoalPresenter presenter, Context context) {
        return new SaveGoalAction(presenter, context);
    }

    @Override
    public void call(Object ignored) {
        AnalyticsTracker.trackEvent("sendData", "goalType", "track habits goal");
        AnalyticsTracker.trackEvent("sendData", "specialEvents", "goalCreated");
        // Reads goalPrefs straight from the presenter, so the presenter must already be injected
        // when the save succeeds.
        presenter.goalPrefs.saveTrackHabitsProgress();
        presenter.openDashboard(context);
    }
}
