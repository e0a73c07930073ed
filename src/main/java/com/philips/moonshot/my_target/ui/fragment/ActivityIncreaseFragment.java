/*
 * Shows goal progress for the get-active track, whose text reports the user's energy-expenditure
 * target. GoalProgressFragment supplies most of the behaviour; this class names the goal, the
 * observation, the stopped-program action, the track and goal types and a measurement key. On
 * creation it fetches the user's targets. onViewCreated renders the text with a value of 0 until
 * onSuccess re-renders it with the rounded target. A successful result for this track's request
 * code swaps in a new instance.
 */
package com.philips.moonshot.my_target.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.my_target.model.GoalProgress;
import com.philips.moonshot.my_target.model.GoalType;
import com.philips.moonshot.my_target.model.StoppedProgramAction;
import com.philips.moonshot.my_target.model.Target;
import com.philips.moonshot.my_target.model.TrackType;
import com.philips.moonshot.my_target.model.UserTargets;
import com.philips.moonshot.my_target.request.TargetsRequest;

public class ActivityIncreaseFragment extends GoalProgressFragment implements ApiCallback<UserTargets> {

    AuthTokenStore authTokenStore;

    public static ActivityIncreaseFragment newInstance() {
        return new ActivityIncreaseFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // authTokenStore is set only by this injection, so the request below has to follow it.
        MoonshotApp.daggerComponent.inject(this);
        // This request runs on every creation, including when the fragment is recreated. The
        // result arrives in onSuccess or onFailure.
        requestExecutor.executeWithoutCache(new TargetsRequest(authTokenStore.getUserId()), this);
    }

    @Override
    protected GoalProgress getGoal() {
        return GoalProgress.GET_ACTIVE_GOAL_PROGRESS;
    }

    @Override
    protected Observation getObservation() {
        return Observation.ACTIVITY_ENERGY_EXPENDITURE;
    }

    @Override
    protected StoppedProgramAction getTargetType() {
        return StoppedProgramAction.ACTIVE_LEVEL_STOPPED_PROGRAM;
    }

    @Override
    protected TrackType getTrackType() {
        return TrackType.ACTIVITY_INCREASE;
    }

    @Override
    protected GoalType getGoalTarget() {
        return GoalType.GET_ACTIVE;
    }

    @Override
    public String getMeasurementKey() {
        return "activityIncrease";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Renders the progress text with 0 until onSuccess replaces it with the fetched target.
        bigText.setText(GoalProgress.GET_ACTIVE_GOAL_PROGRESS.getText(getActivity(), 0));
    }

    @Override
    protected boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled;

        // A successful result for this track's request code swaps in a fresh instance, whose
        // onCreate fetches the targets again. The host must be a MoonshotWithToolbarActivity, or the
        // cast throws ClassCastException.
        if (resultCode == Activity.RESULT_OK && requestCode == getTrackType().getRequestCode()) {
            ((MoonshotWithToolbarActivity) getActivity()).replaceFragment(ActivityIncreaseFragment.newInstance());
            handled = true;
        }
        else {
            // Any other request code or result is left to GoalProgressFragment, and its answer is
            // returned unchanged.
            handled = super.handleActivityResult(requestCode, resultCode, data);
        }

        return handled;
    }

    @Override
    public void onFailure(Exception error) {
        // A failure is tracked, logged and shown as a short toast, and the progress text is left
        // as it was.
        AnalyticsTracker.trackEvent("sendData", "error", error.getMessage());
        timber.log.Timber.e(error, "Error happend during getting user targets");
        Toast.makeText(getActivity(), R.string.technical_errors_an_error_happened_text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(UserTargets data, boolean isNoGoalsCase) {
        Target<Double> target = data.getActivityEnergyExpenditure();
        // A response without this target leaves the current text untouched.
        if (target != null) {
            // Math.round on the unboxed Double gives a long: 312.6 becomes 313 and 312.4 becomes
            // 312. A null value inside the target would throw NullPointerException on unboxing.
            // This text goes through setHtmlText, unlike the plain setText in onViewCreated.
            setHtmlText(bigText, GoalProgress.GET_ACTIVE_GOAL_PROGRESS.getText(getActivity(), Math.round(target.getValue())));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Your Progress Screen");
    }
}
