/*
 * Goal-progress page for tracking habits. It hides the small text, shows a placeholder built from
 * the general-health tile's no-value text, then loads today's general-health observation off the
 * main thread. TrackHabitsObservationAction applies the result on the main thread and replaces the
 * big text only when a value exists; load errors are only logged. The subscription starts in
 * onViewCreated and is cancelled in onDestroyView. Editing opens a stop-tracking dialog whose top
 * button calls back into onSideButtonClick.
 */
package com.philips.moonshot.my_target.ui.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.observation.data.ObservationTileLoader;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.data_model.dashboard.DashboardTileBase;
import com.philips.moonshot.my_target.model.GoalProgress;
import com.philips.moonshot.my_target.model.GoalType;
import com.philips.moonshot.my_target.model.StoppedProgramAction;
import com.philips.moonshot.my_target.model.TrackType;
import com.philips.moonshot.my_target.ui.dialog.HabitStopTrackingDialog;

import java.util.Date;

import rx.schedulers.Schedulers;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class TrackHabitsFragment extends GoalProgressFragment {

  public static TrackHabitsFragment newInstance() {
    return new TrackHabitsFragment();
  }

  ObservationTileLoader observationTileLoader;
  DeviceInfo deviceInfo;
    Subscription progressSubscription;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Unlike MyHabitsSignViewFragment, injection runs after super.onCreate, so base-class onCreate
    // code cannot rely on observationTileLoader or deviceInfo.
    MoonshotApp.daggerComponent.inject(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    smallText.setVisibility(View.GONE);

    final DashboardTileBase tile = Observation.GENERAL_HEALTH.produceUIObservation();

    // The placeholder is set at once, so the text is not blank while the observation loads.
    bigText.setText(Html.fromHtml(GoalProgress.HABITS_GOAL_PROGRESS.getText(getActivity(), getString(tile.getNoValueTextResId()))));

    // Loading runs on the io scheduler and results come back on the main thread, where the action
    // writes to bigText. The subscription is kept so it can be cancelled along with the view.
    progressSubscription = observationTileLoader.loadObservation(Observation.GENERAL_HEALTH, new Date())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TrackHabitsObservationAction.create(this), error -> timber.log.Timber.e(error, "Failed to load the habits score"));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unsubscribing stops a late result from writing into bigText after the view is gone.
    if(!progressSubscription.isUnsubscribed()){
        progressSubscription.unsubscribe();
    }
  }

  @Override protected GoalProgress getGoal() {
    return GoalProgress.HABITS_GOAL_PROGRESS;
  }

  @Override protected StoppedProgramAction getTargetType() {
    return StoppedProgramAction.TRACKING_STOPPED_PROGRAM;
  }

  @Override protected TrackType getTrackType() {
    throw new UnsupportedOperationException();
  }

  @Override protected GoalType getGoalTarget() {
    return GoalType.TRACK_MY_HABIT;
  }

  @Override protected Observation getObservation() {
    return Observation.GENERAL_HEALTH;
  }

  @Override public String getMeasurementKey() {
    return "tracking";
  }

  @Override protected void showEditDialog() {
    HabitStopTrackingDialog dialog = HabitStopTrackingDialog.newInstance();
    dialog.show(getFragmentManager(), HabitStopTrackingDialog.class.getSimpleName());
    // The listener is attached after show(); a later top-button click reaches onSideButtonClick
    // through it.
    dialog.setTopListener(TrackHabitsDialogListener.create(this));
  }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsTracker.trackPage("Track Your Habits Screen");
    }


}
