/*
 * Base screen showing progress toward one goal: a header, a seven-day chart and a button that
 * leads to the goal form. Subclasses supply the goal, its chart data and the keys for server and
 * navigation calls through the abstract getters. The button path reads the latest stored weight,
 * then the local user profile, then the user's targets from the server, and only then opens the
 * form. The edit menu opens a dialog whose top button restarts goal setup and whose side button
 * deletes the track on the server.
 */
package com.philips.moonshot.my_target.ui.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.chart.ChartView;
import com.philips.moonshot.common.date.AgeCalculator;
import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.DatabaseRequestRunner;
import com.philips.moonshot.data_model.database.ResultCallback;
import com.philips.moonshot.data_model.database.observations.DBWeight;
import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.my_target.api.TargetApi;
import com.philips.moonshot.my_target.database.LatestWeightDao;
import com.philips.moonshot.my_target.model.FormSourcePage;
import com.philips.moonshot.my_target.model.GoalProgress;
import com.philips.moonshot.my_target.model.GoalType;
import com.philips.moonshot.my_target.model.StoppedProgramAction;
import com.philips.moonshot.my_target.model.TrackType;
import com.philips.moonshot.my_target.model.UserTargets;
import com.philips.moonshot.my_target.request.TargetsRequest;
import com.philips.moonshot.my_target.ui.activity.GoalActivity;
import com.philips.moonshot.my_target.ui.activity.GoalFormActivity;
import com.philips.moonshot.my_target.ui.dialog.AbsGoalAlertDialog;
import com.philips.moonshot.my_target.ui.dialog.LoseWeightEditGoalDialog;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.user_management.session.UserProfileRepository;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.EnumSet;

public abstract class GoalProgressFragment extends ProgressDialogFragment implements
        ResultCallback<DBWeight>,
        AbsGoalAlertDialog.SideButtonListener,
        AbsGoalAlertDialog.TopButtonListener {

    /**
     * Filled by the view injector in onCreateView and set back to null in onDestroyView, so these
     * are only usable while the view exists.
     */
    @InjectView(R.id.goal_progress_header_image) ImageView headerImage;
    @InjectView(R.id.goal_progress_header_small_text) TextView smallText;
    @InjectView(R.id.goal_progress_header_big_text) TextView bigText;
    @InjectView(R.id.goal_progress_char_label) TextView chartLabel;
    @InjectView(R.id.goal_progress_button) Button button;
    @InjectView(R.id.chart_container) LinearLayout chartContainer;

    ChartDataProvider chartFactory;
    DatabaseRequestRunner targetService;
    DatabaseHelper databaseHelper;
    AgeCalculator ageCalculator;
    UserProfileRepository profileService;
    AuthTokenStore userSession;
    RestAdapterCache restAdapter;
    NotificationDialogs errorNotifier;
    PairedDevicesManager pairedDevicesManager;

    /**
     * Set from getGoal in onCreateView and read again in onResume for the title, so it stays null
     * until the first view is created.
     */
    private GoalProgress goal;
    /**
     * The pending track deletion, kept so onPause can unsubscribe from it; null when none is
     * running.
     */
    private rx.Subscription subscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu is not called and the edit menu never
        // appears.
        setHasOptionsMenu(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goal_progress, container, false);
        ButterKnife.inject(this, view);

        goal = getGoal();
        headerImage.setImageResource(goal.headerRes);
        smallText.setText(getHtmlResource(goal.textRes));
        chartLabel.setText(describeGoal(goal));
        button.setText(goal.buttonRes);

        // Either of the first two device kinds makes the button visible; otherwise an active scale
        // hides it; with none of the three active, the layout's own visibility stays.
        if (pairedDevicesManager.isActive(DeviceKind.MOONSHINE) || pairedDevicesManager.isActive(DeviceKind.MOONLIGHT)) {
            button.setVisibility(View.VISIBLE);
        } else if (pairedDevicesManager.isActive(DeviceKind.SCALE)) {
            button.setVisibility(View.GONE);
        }

        return view;
    }

    protected String describeGoal(GoalProgress goal) {
        return goal.getValueText(getActivity());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_edit, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // Only the edit item is handled here; any other item goes to the superclass, whose result
        // is returned.
        switch (item.getItemId()) {
            case R.id.edit_menu_button:
                showEditDialog();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    protected void showEditDialog() {
        LoseWeightEditGoalDialog dialog = LoseWeightEditGoalDialog.newInstance();
        dialog.show(getFragmentManager(), LoseWeightEditGoalDialog.class.getSimpleName());
        // Both listeners point at this fragment, so onClick and onSideButtonClick below receive the
        // dialog's buttons.
        dialog.setTopListener(this);
        dialog.setSideListener(this);
    }

    @Override
    public void onClick() {
        AnalyticsTracker.trackEvent("sendData", "specialEvents", "goalEdited");
        // Started through the activity, so the result with this track type's request code is
        // delivered to the activity's onActivityResult, not to this fragment's.
        getActivity().startActivityForResult(GoalActivity.IntentFactory.createIntent(getActivity(), getTrackType(), null), getTrackType().getRequestCode());
    }

    @Override
    public void onSideButtonClick() {
        AnalyticsTracker.trackEvent("sendData", "specialEvents", "goalCancelled");
        showProgressDialog(-1);
        // The response value is ignored. Only completion moves on, replacing this screen with a
        // message for the subclass's target type, while an error just dismisses the progress
        // dialog and stays here.
        subscription = restAdapter.getService(TargetApi.class).deleteTrack(userSession.getUserId(), getMeasurementKey())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                        },
                        throwable -> dismissProgressDialog(),
                        () -> {
                            dismissProgressDialog();
                            ((MoonshotWithToolbarActivity) getActivity()).showFragment(MessageFragment.newInstance(getTargetType()));
                        });
    }

    @OnClick(R.id.goal_progress_button)
    protected void onSetDailyTargetsButtonClick() {
        showSavingDialog();
        // Queues a read of the latest stored weight with this fragment as the callback. The result
        // arrives in onSuccess or onError below, which either continue or close the saving dialog.
        targetService.enqueue(new LatestWeightDao(databaseHelper), this);
    }

    private CharSequence getHtmlResource(int resId) {
        // -1 marks a goal without small text and yields an empty string instead of a resource
        // lookup.
        return (resId != -1) ? Html.fromHtml(getString(resId)) : "";
    }

    protected void setHtmlText(TextView target, String htmlText) {
        if (htmlText != null) {
            target.setText(Html.fromHtml(htmlText));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(goal.titleRes);
        AnalyticsTracker.trackEvent("sendData", "specialEvents", "goalDetailView");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unsubscribing keeps a running delete from reaching its callbacks after the fragment is
        // paused.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so chartContainer is already bound when the chart is added.
        chartContainer.addView((View) createChartView());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onSuccess(DBWeight object) {
        // Reads the profile from the local store only, and observes on the main thread so the
        // callback can dismiss dialogs and start activities there.
        profileService
                .getProfile(userSession.getUserId(), EnumSet.of(UserProfileRepository.FetchSource.LOCAL))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((DBUserProfile profile) -> {
                    Bundle formArguments = new Bundle();
                    formArguments.putInt("AGE", ageCalculator.calculateAge(profile.getDateOfBirth(), DateFormatter.DATE_ALT));
                    // The gender is passed as its ordinal, so reordering that enum changes the
                    // value the form receives.
                    formArguments.putInt("GENDER", profile.getGender().ordinal());
                    Double measuredWeight;
                    // For example, a stored measurement of 72.5 is sent as WEIGHT 72.5; with no
                    // stored row, or a row whose weight is null, the profile weight is sent
                    // instead.
                    if (object == null) {
                        measuredWeight = null;
                    } else {
                        measuredWeight = object.getWeight();
                    }
                    // Without a stored measurement the profile weight is used
                    formArguments.putDouble("WEIGHT", measuredWeight == null ? profile.getWeight() : measuredWeight);
                    formArguments.putDouble("HEIGHT", profile.getHeight());
                    // Targets are always fetched from the server, bypassing the cache.
                    requestExecutor.executeWithoutCache(new TargetsRequest(userSession.getUserId()),
                            new ApiCallback<UserTargets>() {
                                @Override
                                public void onFailure(Exception e) {
                                    AnalyticsTracker.trackEvent("sendData", "error", e.getMessage());
                                    dismissProgressDialog();
                                    // The fragment may already be detached, or its activity
                                    // closing, when the call fails, so the error message is shown
                                    // only for a live activity.
                                    if (getActivity() != null && !getActivity().isFinishing()) {
                                        errorNotifier.showMessage(getActivity(), R.string.technical_errors_error_communicating_text);
                                    }
                                }

                                @Override
                                public void onSuccess(UserTargets targets, boolean cached) {
                                    dismissProgressDialog();
                                    // Same guard as on failure. The form then opens with the goal
                                    // type, the fetched targets and the bundle built above.
                                    if (getActivity() == null || getActivity().isFinishing()) {
                                        return;
                                    }
                                    startActivity(GoalFormActivity.IntentFactory.createIntent(getActivity(), getGoalTarget(), targets,
                                            formArguments, FormSourcePage.GOAL_PROGRESS_PAGE, -1));
                                }
                            });
                }, throwable -> dismissProgressDialog());
    }


    @Override
    public void onError(SQLException ex) {
        // A database failure only closes the saving dialog; no message is shown.
        dismissProgressDialog();
    }

    protected ChartView createChartView() {
        // The chart covers seven days ending at the current time.
        final int dayCount = 7;
        return chartFactory.createChart(getActivity(), getObservation(), dayCount, Calendar.getInstance().getTimeInMillis());
    }

    /**
     * Read once per view creation; its resources fill the header, chart label, button and title.
     */
    protected abstract GoalProgress getGoal();

    /**
     * Picks the message screen shown after the track is deleted.
     */
    protected abstract StoppedProgramAction getTargetType();

    protected abstract TrackType getTrackType();

    /**
     * Identifies the track on the server when it is deleted.
     */
    public abstract String getMeasurementKey();

    protected abstract Observation getObservation();

    protected abstract GoalType getGoalTarget();
}
