/*
 * Shows a header page with a list of activity levels and, when one is picked, stores it on the
 * server as the user's activity-increase track. Dagger injection in onCreate supplies the user
 * session and the progress prefs, and onViewCreated sets up the list's adapter and listener.
 * sendActivityLevel sends the PUT. On success it records progress in the prefs and replaces this
 * screen with the sign screen for that level, keeping this list on the back stack. On failure it
 * only shows an alert.
 */
package com.philips.moonshot.my_target.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.InjectView;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.common.ui.DividerItemDecoration;
import com.philips.moonshot.my_target.request.PutTrackRequest;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;
import com.philips.moonshot.my_target.model.ActivityIncreaseTrack;
import com.philips.moonshot.my_target.model.ActivityLevel;
import com.philips.moonshot.my_target.model.TargetPage;
import com.philips.moonshot.my_target.ui.adapter.ActiveLevelAdapter;

import retrofit.client.Response;

public class GetActiveLevelListFragment extends HeaderFragment {

    @InjectView(R.id.activity_level_list)
    RecyclerView activityLevelList;

    /**
     * Set by the Dagger injection in onCreate, not by the constructor, so they are null until
     * onCreate has run.
     */
    AuthTokenStore userSession;
    GoalProgressPrefs goalProgressPrefs;

    public static GetActiveLevelListFragment newInstance() {
        return new GetActiveLevelListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so userSession and goalProgressPrefs are set before
        // the base class's creation steps run.
        MoonshotApp.daggerComponent.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpRecyclerView();
    }

    @Override
    protected TargetPage getHeader() {
        return TargetPage.ACTIVE_LEVEL_LIST;
    }

    @Override
    protected boolean useScrollLayout() {
        return false;
    }

    /**
     * Runs from onViewCreated after the base class has handled the view. The adapter's listener is
     * built from this fragment, so a picked item can act on it.
     */
    private void setUpRecyclerView() {
        activityLevelList.setLayoutManager(new LinearLayoutManager(getActivity()));
        ActiveLevelAdapter adapter = new ActiveLevelAdapter();
        adapter.setListener(ActiveLevelListener.create(this));
        activityLevelList.setAdapter(adapter);
        activityLevelList.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
    }

    // Sends the chosen activity level to the server and opens its sign screen on success.
    static void sendActivityLevel(final GetActiveLevelListFragment fragment, final ActivityLevel level) {
        // Both callbacks below dismiss this dialog, so it stays up for one request round trip.
        fragment.showProgressDialog(-1);
        // Needs userSession, which is set only once onCreate has injected this fragment.
        String userId = fragment.userSession.getUserId();
        ActivityIncreaseTrack activityLevelTrack = new ActivityIncreaseTrack();
        activityLevelTrack.setActivityLevel(level);
        PutTrackRequest putTrackRequest = new PutTrackRequest(userId, activityLevelTrack);
        fragment.requestExecutor.executeWithoutCache(putTrackRequest, new ApiCallback<Response>() {
            @Override
            public void onFailure(Exception exception) {
                // getMessage() may be null; it goes to the tracker as it is.
                AnalyticsTracker.trackEvent("sendData", "error",
                        exception.getMessage());
                fragment.dismissProgressDialog();
                fragment.showAlertMessage(R.string.get_active_a_setting_track_failed_text);
            }

            @Override
            public void onSuccess(Response response, boolean fromLocalCache) {
                AnalyticsTracker.trackEvent("sendData", "goalType", "Activity Increase");
                AnalyticsTracker.trackEvent("sendData", "specialEvents", "goalCreated");
                fragment.dismissProgressDialog();
                // Saved only in the success path, so a failed PUT leaves the stored progress
                // unchanged.
                fragment.goalProgressPrefs.saveGetActiveProgress();
                // Replaces the container's content with the sign screen for the same level. The
                // SIGN_VIEW back-stack entry lets Back return to this list. getActivity() must
                // still be non-null when the response arrives.
                fragment.getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, ActiveLevelSignFragment.newInstance(level))
                        .addToBackStack("SIGN_VIEW").commit();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Get active list");
    }
}
