/*
 * Walks an off-boarded user through new terms: a terms fragment fills the container at start, and
 * its listener callbacks decide the next step. Activating now sends an off-board request. Success
 * clears the primary partner flag, marks the session as a full account and opens the main screen,
 * while failure tracks the error and opens login. Activating later pushes a privacy notice and
 * shows the up arrow, which back navigation hides again. A delayed progress dialog is torn down in
 * onStop along with the request manager started in onStart.
 */
package com.philips.moonshot.partner.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.partner.fragment.OffBoardedNewTermsFragment;
import com.philips.moonshot.partner.fragment.PrivacyNoticeFragment;
import com.philips.moonshot.partner.model.OffboardRequest;
import com.philips.moonshot.partner.model.PartnerPreferences;
import com.philips.moonshot.partner.request.PartnerOffboardRequest;
import com.philips.moonshot.user_management.activity.LoginActivity;

import javax.inject.Inject;

public class AllianzOffBoardedActivity extends MoonshotWithToolbarActivity implements OffBoardedNewTermsFragment.TermsListener {

    @InjectView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    @Inject
    RequestExecutor requestManager;
    @Inject
    AuthTokenStore userSession;
    @Inject
    PartnerPreferences consentStore;
    Handler handler = new Handler(Looper.getMainLooper());
    ProgressDialog progressDialog;
    Runnable showProgressTask = new Runnable() {
        @Override
        public void run() {
            AllianzOffBoardedActivity activity = AllianzOffBoardedActivity.this;
            progressDialog = ProgressDialog.show(activity, null,
                    getString(R.string.signin_checking_records), true, false);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoonshotApp.daggerComponent.inject(this);
        ButterKnife.inject(this);

        replaceFragment(OffBoardedNewTermsFragment.newInstance());
        // The up arrow starts hidden on the terms screen; onActivateLater shows it and
        // onBackPressed hides it again.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Toolbar navigation clicks go through onBackPressed so the up arrow and the back key
        // share the same arrow-hiding logic.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        requestManager.startSpiceManager(this);
    }

    @Override
    protected void onStop() {
        // Removing the pending task before cancelling keeps a dialog from appearing after the
        // activity has stopped.
        handler.removeCallbacks(showProgressTask);
        if (progressDialog != null) progressDialog.cancel();
        requestManager.stopSpiceManager();
        super.onStop();
    }

    @Override
    public void finish() {
        super.finish();
        // Applied right after finish so the slide animation replaces the default exit transition.
        overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
    }

    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.update_acct_btn);
    }

    @Override
    protected ContentLayoutId getContentLayoutId() {
        return new ContentLayoutId(R.layout.activity_fragment_container);
    }

    @Override
    public void onActivateNow() {
        sendOffboarding();
    }

    private void sendOffboarding() {
        // If the response finishes the activity before 500 ms pass, onStop removes the task and no
        // dialog is shown.
        handler.postDelayed(showProgressTask, 500);
        requestManager.executeWithoutCache(new PartnerOffboardRequest(userSession.getUserId(), new OffboardRequest(true, "1")),
                new ApiCallback<NetworkHelper>() {
                    @Override
                    public void onFailure(Exception e) {
                        AnalyticsTracker.trackEvent("sendData", "error", e.getMessage());
                        // Failure does not retry: the login screen opens and this activity
                        // finishes.
                        LoginActivity.launch(AllianzOffBoardedActivity.this);
                        finish();
                    }

                    @Override
                    public void onSuccess(NetworkHelper result, boolean fromCache) {
                        // Both local updates happen only after the server accepts the off-board
                        // request, so on failure neither value changes.
                        consentStore.setPrimaryPartnerUser(false);
                        userSession.setFullAccount();
                        MainActivity.start(AllianzOffBoardedActivity.this);
                        finish();
                    }

                });
    }

    @Override
    public void onActivateLater() {
        pushFragment(PrivacyNoticeFragment.newInstance());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onBackPressed() {
        // With at least one back-stack entry, the up arrow is hidden before the inherited handling
        // runs; with none, the arrow is left as it is.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        super.onBackPressed();
    }

    public static class IntentBuilder {
        public static Intent newIntent(Context context) {
            return new Intent(context, AllianzOffBoardedActivity.class);
        }
    }
}
