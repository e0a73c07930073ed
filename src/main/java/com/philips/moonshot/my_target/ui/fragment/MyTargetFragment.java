/*
 * Lists the goal types the user can start and opens GoalActivity for the one chosen.
 * refreshTargets runs on each resume and on swipe. It reads AvailableTracksRequest through the
 * cache, and the result reaches onSuccess(List) or onFailure, which fill the adapter and stop the
 * refresh spinner. A tap on an activity-increase type opens the goal screen directly. A tracking
 * type first sends a PutTrackRequest. A weight-loss type loads the latest weight from the database
 * and the profile, then bundles age, gender, weight and height. The fragment serves two callback
 * roles, ApiCallback for the track list and ResultCallback for the stored weight.
 */
package com.philips.moonshot.my_target.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.date.AgeCalculator;
import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.common.ui.DividerItemDecoration;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.DatabaseRequestRunner;
import com.philips.moonshot.data_model.database.ResultCallback;
import com.philips.moonshot.data_model.database.observations.DBWeight;
import com.philips.moonshot.my_target.model.TrackType;
import com.philips.moonshot.my_target.model.BooleanTrack;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;
import com.philips.moonshot.my_target.database.LatestWeightDao;
import com.philips.moonshot.my_target.request.AvailableTracksRequest;
import com.philips.moonshot.my_target.request.PutTrackRequest;
import com.philips.moonshot.my_target.ui.activity.GoalActivity;
import com.philips.moonshot.my_target.ui.adapter.TrackTypeAdapter;
import com.philips.moonshot.user_management.session.UserProfileRepository;

import java.sql.SQLException;
import java.util.EnumSet;
import java.util.List;

import javax.inject.Inject;

import retrofit.client.Response;

public class MyTargetFragment extends ProgressDialogFragment implements ApiCallback<List<TrackType>>, ResultCallback<DBWeight> {

    @Inject UserProfileRepository profileService;
    @Inject DatabaseRequestRunner dataStore;
    @Inject AuthTokenStore userSession;
    @Inject DatabaseHelper databaseHelper;
    @Inject AgeCalculator ageCalculator;
    @Inject GoalProgressPrefs goalStore;
    @InjectView(R.id.my_targets_list) RecyclerView targetList;
    @InjectView(R.id.my_targets_swipe_refresh_layout) SwipeRefreshLayout swipeRefresh;
    @Inject TrackTypeAdapter targetAdapter;

    public static MyTargetFragment newInstance() {
        return new MyTargetFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the other fragments, injection runs after super.onCreate. The injected fields are
        // only used later in the lifecycle.
        MoonshotApp.daggerComponent.inject(this);
        Intent intent = getActivity().getIntent();
        // The flag is set to false rather than removed, so hasExtra stays true and readers have to
        // check the boolean value.
        if (intent != null && intent.hasExtra("goToMyGoalScreen")) {
            intent.putExtra("goToMyGoalScreen", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_target, container, false);
        // Binding goes through MyTargetFragment$$ViewInjector. setupList uses the bound views, so
        // it must follow.
        ButterKnife.inject(this, view);
        setupList();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Choose Goal Screen");
        getActivity().setTitle(R.string.start_choose_your_goal_title);
        refreshTargets();
    }

    @Override
    public void onStop() {
        // Database requests still queued by this fragment are dropped when it stops, so their
        // callbacks may never arrive.
        dataStore.clearQueue();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife.reset nulls targetList and swipeRefresh.
        ButterKnife.reset(this);
    }

    private void setupList() {
        targetList.setLayoutManager(new LinearLayoutManager(getActivity()));
        targetList.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        targetList.setAdapter(targetAdapter);
        swipeRefresh.setOnRefreshListener(this::refreshTargets);
        targetAdapter.setListener(type -> {
            switch (type) {
                case ACTIVITY_INCREASE:
                    startGoalActivity(type, null);
                    break;
                // The goal screen needs the latest weight, which arrives in onSuccess(DBWeight) or
                // onError.
                case WEIGHT_LOST:
                    // the goal screen needs the latest weight, answered in onSuccess(DBWeight)
                    showProgressDialog(-1);
                    dataStore.enqueue(new LatestWeightDao(databaseHelper), this);
                    break;
                case TRACKING:
                    {
                        BooleanTrack goal = new BooleanTrack();
                        goal.setTracking(true);
                        showProgressDialog(-1);
                        // An anonymous callback is used because the fragment's own ApiCallback is
                        // typed for List<TrackType>, not Response.
                        requestExecutor.executeWithoutCache(new PutTrackRequest(userSession.getUserId(), goal),
                                new ApiCallback<Response>() {
                            @Override
                            public void onFailure(Exception exception) {
                                AnalyticsTracker.trackEvent("sendData", "error", exception.getMessage());
                                dismissProgressDialog();
                                showAlertMessage(R.string.setting_track_failed_text);
                            }

                            @Override
                            public void onSuccess(Response response, boolean isCached) {
                                AnalyticsTracker.trackEvent("sendData", "goalType", "Tracking");
                                AnalyticsTracker.trackEvent("sendData", "specialEvents", "goalCreated");
                                dismissProgressDialog();
                                // Tracking progress is saved only once the server accepts the
                                // track, and only then is the goal screen opened.
                                goalStore.saveTrackHabitsProgress();
                                startGoalActivity(type, null);
                            }
                        });
                        break;
                    }
                // Any other type is only logged, and nothing opens.
                default:
                    timber.log.Timber.d("No tracks");
                    break;
            }
        });
    }

    private void startGoalActivity(TrackType track, Bundle scaleData) {
        // The activity, not the fragment, starts GoalActivity, so the result goes to the
        // activity's onActivityResult under the track type's request code.
        getActivity().startActivityForResult(GoalActivity.IntentFactory.createIntent(getActivity(), track, scaleData), track.getRequestCode());
    }

    final void refreshTargets() {
        String userId = userSession.getUserId();
        // The spinner is turned on here and turned off in both onSuccess(List) and onFailure.
        swipeRefresh.setRefreshing(true);
        AvailableTracksRequest request = new AvailableTracksRequest(userId);
        requestExecutor.readFromCache(request, this);
    }

    @Override
    public void onFailure(Exception exception) {
        AnalyticsTracker.trackEvent("sendData", "error", exception.getMessage());
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onSuccess(List<TrackType> trackTypes, boolean isCached) {
        targetAdapter.setTracks(trackTypes);
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onSuccess(DBWeight weight) {
        // The profile is read from the local store only. It is observed on the main thread because
        // the bundle is built and an activity is started in the subscriber.
        profileService.getProfile(userSession.getUserId(), EnumSet.of(UserProfileRepository.FetchSource.LOCAL))
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(profile -> {
                Bundle bundle = new Bundle();
                // Age is computed from the profile's date of birth, parsed with
                // DateFormatter.DATE_ALT.
                bundle.putInt("AGE", ageCalculator.calculateAge(profile.getDateOfBirth(), DateFormatter.DATE_ALT));
                bundle.putInt("GENDER", profile.getGender().ordinal());
                Double latestWeight;
                // There is no weight when there is no database record or the record holds a null
                // weight.
                if (weight == null) {
                    latestWeight = null;
                } else {
                    latestWeight = weight.getWeight();
                }
                // fall back to the weight stored in the profile
                if (latestWeight != null) {
                    bundle.putDouble("WEIGHT", latestWeight);
                } else if (profile != null && profile.getWeight() != null) {
                    bundle.putDouble("WEIGHT", profile.getWeight());
                }
                // HEIGHT and the other keys use the same literal names that LoseWeightFragment
                // reads.
                bundle.putDouble("HEIGHT", profile.getHeight());
                dismissProgressDialog();
                startGoalActivity(TrackType.WEIGHT_LOST, bundle);
            }, error -> {
                timber.log.Timber.e(error, "Error getting userprofile data");
                dismissProgressDialog();
            });
    }

    @Override
    public void onError(SQLException e) {
        dismissProgressDialog();
    }
}
