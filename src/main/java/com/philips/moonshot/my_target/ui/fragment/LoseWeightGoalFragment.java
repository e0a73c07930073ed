/*
 * Shows progress toward a lose-weight goal and starts setting up a new one. newInstance stores a
 * weight and a week count. onViewCreated builds the headline from the weight, and the overrides
 * give GoalProgressFragment the goal, track, observation and goal type. onClick shows a dialog,
 * reads the latest stored weight through the database runner and then the local profile, and
 * starts GoalActivity for a result with calorie inputs. An OK result returns to
 * handleActivityResult, which replaces this fragment with a new instance built from the returned
 * extras. The dialog is dismissed on the success path and on both error paths.
 */
package com.philips.moonshot.my_target.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AppUtils;
import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.common.date.AgeCalculator;
import com.philips.moonshot.common.units2.MeasureType;
import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.DatabaseRequestRunner;
import com.philips.moonshot.data_model.database.ResultCallback;
import com.philips.moonshot.data_model.database.observations.DBWeight;
import com.philips.moonshot.my_target.database.LatestWeightDao;
import com.philips.moonshot.my_target.model.GoalProgress;
import com.philips.moonshot.my_target.model.GoalType;
import com.philips.moonshot.my_target.model.StoppedProgramAction;
import com.philips.moonshot.my_target.model.TrackType;
import com.philips.moonshot.my_target.ui.activity.GoalActivity;
import com.philips.moonshot.user_management.session.UserProfileRepository;
import com.philips.moonshot.user_management.session.UserProfileRepository.FetchSource;

import rx.android.schedulers.AndroidSchedulers;

import java.sql.SQLException;
import java.util.EnumSet;

import javax.inject.Inject;

public class LoseWeightGoalFragment extends GoalProgressFragment {

    /**
     * The same keys name the Intent extras read in handleActivityResult, so the goal activity's
     * result must use these names.
     */
    private static final String ARGS_WEIGHT = "WEIGHT";
    private static final String ARGS_WEEKS = "WEEKS";

    @Inject DeviceInfo deviceInfo;
    @Inject ChartDataProvider chartDataProvider;
    @Inject DatabaseRequestRunner dataRepository;
    @Inject DatabaseHelper databaseHelper;
    @Inject UserProfileRepository userProfileManager;
    @Inject AgeCalculator ageCalculator2;

    public static LoseWeightGoalFragment newInstance(double currentWeight, double weeks) {
        LoseWeightGoalFragment fragment = new LoseWeightGoalFragment();
        Bundle args = new Bundle();
        args.putDouble(ARGS_WEIGHT, currentWeight);
        args.putDouble(ARGS_WEEKS, weeks);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs after super.onCreate here, so the injected fields are still unset while
        // the base onCreate runs.
        super.onCreate(savedInstanceState);
        MoonshotApp.daggerComponent.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        double currentWeight = getArguments().getDouble(ARGS_WEIGHT);
        String unitWeight = getString(deviceInfo.getLocaleInfo().getLabelRes(MeasureType.WEIGHT));
        // Trace: a stored weight of 5 in metric shows as 5 with 10 weeks. In any other unit system
        // it shows as 10, and weeks is also 10. Either way weeks is twice the stored weight.
        if (deviceInfo.getLocaleInfo() != UnitSystem.METRIC) {
            currentWeight *= 2;
        }
        // The number of weeks is derived from the weight, not from the WEEKS argument
        double weeks = currentWeight;
        if (deviceInfo.getLocaleInfo() == UnitSystem.METRIC) {
            weeks *= 2;
        }
        String weightString = AppUtils.joinWithSpaces(AppUtils.formatNumber(currentWeight), unitWeight);
        // The week label resource is chosen from the same weeks value that is printed beside it.
        String timeString = AppUtils.joinWithSpaces(AppUtils.formatNumber(weeks), getString(AppUtils.weeksTextResId(weeks)));
        bigText.setText(GoalProgress.LOSE_WEIGHT_GOAL_PROGRESS.getText(getActivity(), weightString, timeString));
    }

    @Override
    protected String describeGoal(GoalProgress goalProgress) {
        // The unit label comes from the device's unit system. GoalProgress formats the value with
        // it.
        String unit = getString(deviceInfo.getLocaleInfo().getLabelRes(MeasureType.WEIGHT));
        return goalProgress.getValueText(getActivity(), unit);
    }

    @Override
    protected boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result with this track's request code replaces this screen. Any other result
        // goes to the base class. Missing extras fall back to 0.
        if ( resultCode == Activity.RESULT_OK && requestCode == getTrackType().getRequestCode() ) {
            // data must be non-null for an OK result. getDoubleExtra on a null Intent throws.
            double weight = data.getDoubleExtra(ARGS_WEIGHT, 0);
            double weeks = data.getDoubleExtra(ARGS_WEEKS, 0);
            ((MoonshotWithToolbarActivity)getActivity()).replaceFragment(newInstance(weight, weeks));
            return true;
        }
        return super.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected GoalProgress getGoal() {
        return GoalProgress.LOSE_WEIGHT_GOAL_PROGRESS;
    }

    @Override
    protected StoppedProgramAction getTargetType() {
        return StoppedProgramAction.LOSE_WEIGHT_STOPPED_PROGRAM;
    }

    @Override
    protected TrackType getTrackType() {
        return TrackType.WEIGHT_LOST;
    }

    @Override
    protected Observation getObservation() {
        return Observation.WEIGHT;
    }

    @Override
    protected GoalType getGoalTarget() {
        return GoalType.LOSE_WEIGHT;
    }

    @NonNull
    @Override
    public String getMeasurementKey() {
        return "weightLoss";
    }

    @Override
    public void onClick() {
        // Shown before the query is queued. The profile success, profile error and database error
        // paths each dismiss it.
        showSavingDialog();
        dataRepository.enqueue(new LatestWeightDao(databaseHelper),
                new ResultCallback<DBWeight>() {
                    @Override
                    public void onSuccess(@Nullable DBWeight result) {
                            // Only the local profile is read. Results are observed on the main
                            // thread because the subscriber dismisses a dialog and starts an
                            // activity.
                            userProfileManager.getProfile(userSession.getUserId(), EnumSet.of(FetchSource.LOCAL))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(profile -> {
                                    Bundle dailyCalorieArguments = new Bundle();
                                    dailyCalorieArguments.putInt("AGE", ageCalculator2.calculateAge(profile.getDateOfBirth(), DateFormatter.DATE_ALT));
                                    // This is an enum ordinal, so reordering the gender enum
                                    // changes the value sent.
                                    dailyCalorieArguments.putInt("GENDER", profile.getGender().ordinal());
                                    Double calculatedWeight = result == null ? null : result.getWeight();
                                    // The stored weight wins over the profile weight. If there is
                                    // no stored row, or its weight is null, the profile weight is
                                    // used. For example, with no row and a profile weight of 70,
                                    // this sends 70.
                                    dailyCalorieArguments.putDouble("WEIGHT", calculatedWeight == null ? profile.getWeight() : calculatedWeight);
                                    dailyCalorieArguments.putDouble("HEIGHT", profile.getHeight());
                                    dismissProgressDialog();
                                    // The request code comes from the track type, the same code
                                    // handleActivityResult matches, so the result comes back to
                                    // this fragment.
                                    startActivityForResult(GoalActivity.IntentFactory.createIntent(getActivity(), getTrackType(), dailyCalorieArguments), getTrackType().getRequestCode());
                                }, throwable -> dismissProgressDialog());
                    }

                    @Override
                    public void onError(SQLException e) {
                        // A database failure also just closes the dialog, without a message.
                        dismissProgressDialog();
                    }
                });
    }
}
