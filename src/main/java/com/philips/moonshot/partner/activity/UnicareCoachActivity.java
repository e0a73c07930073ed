/*
 * Shows the Unicare coaching web page with the days left in the subscription, and lets the user
 * stop coaching after confirming. onCreate injects dependencies and views, installs
 * CoachWebViewClient and loads the coach URL from UnicareManager. If that URL is not known yet, a
 * CoachUrlListener is set on the manager and a fetch is started. onResume refreshes the stop
 * button and the days-left text from ActivationInfo each time the screen comes back. Tapping stop
 * checks connectivity first and then shows a ConfirmDialog, while refresh sends a
 * StopCoachingRequest whose reply goes to CoachRequestCallback.
 */
package com.philips.moonshot.partner.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import javax.inject.Inject;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.date.DayCounter;
import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.remote.unicare.UnicareManager;
import com.philips.moonshot.common.screen.LayoutConfig;
import com.philips.moonshot.common.screen.ToolbarConfig;
import com.philips.moonshot.common.service.ConnectivityChecker;
import com.philips.moonshot.common.service.UserIdProvider;
import com.philips.moonshot.common.ui.dialog.ConfirmDialog;
import com.philips.moonshot.common.ui.dialog.ErrorDialogHelper;
import com.philips.moonshot.partner.model.ActivationInfo;
import com.philips.moonshot.partner.request.StopCoachingRequest;

import java.util.Date;

public class UnicareCoachActivity extends MoonshotWithToolbarActivity {

    @Inject
    ErrorDialogHelper errorDialogHelper;

    /**
     * Source of the coach URL: both loadCoachPage and reloadCoachPage read getCoachUrl from it.
     */
    @Inject
    UnicareManager webUrlProvider;

    @Inject
    ConnectivityChecker connectivityChecker;

    @Inject
    UserIdProvider userIdProvider;

    @Inject
    NetworkHelper networkManager;

    /**
     * Subscription state read in onResume: whether stopping is offered, and the end date used for
     * the days-left count.
     */
    @Inject
    ActivationInfo unicareSubscription;

    @InjectView(R.id.unicare_days_left_text)
    TextView daysLeftText;

    @InjectView(R.id.unicare_coach_webView)
    WebView coachWebView;

    @InjectView(R.id.id_btn_unicare_stop_coach)
    Button btnStopCoach;

    /**
     * Opens this screen with no extras, so all of its state comes from the injected objects.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, UnicareCoachActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before loadCoachPage, which uses webUrlProvider. ButterKnife must
        // come before setupWebViewClient, because coachWebView stays null until it runs.
        MoonshotApp.get(this).inject(this);
        ButterKnife.inject(this);

        setupWebViewClient();
        loadCoachPage();
    }

    private void loadCoachPage() {
        String strUri = webUrlProvider.getCoachUrl();
        if(strUri == null) {
            // URL not known yet: fetch it and reload the page once it arrives
            webUrlProvider.setListener(CoachUrlListener.create(this));
            webUrlProvider.load();
        }
        // JavaScript is switched on for every load, before loadUrl, so the coach page's scripts
        // can run.
        coachWebView.getSettings().setJavaScriptEnabled(true);
        coachWebView.loadUrl(strUri);
    }

    private void requestCoachSession() {
        // Goes through the base activity's web service client; CoachRequestCallback is handed this
        // activity so it can act on the reply.
        getWebServiceClient().execute(new StopCoachingRequest(userIdProvider.getUserId(), "2"), new CoachRequestCallback(this));
    }

    private void setupWebViewClient() {
        WebViewClient webViewClient = new CoachWebViewClient(this);

        coachWebView.setWebViewClient(webViewClient);
    }

    @Override
    protected ToolbarConfig createToolbarConfig() {
        return new ToolbarConfig(R.string.gh_unicare_screen_title_text);
    }

    @Override
    protected LayoutConfig createLayoutConfig() {
        return new LayoutConfig(R.layout.activity_unicare_screen);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checked on every resume, so a change in the subscription shows when the user returns to
        // the screen.
        btnStopCoach.setVisibility(unicareSubscription.isStopCoachingAvailable() ? View.VISIBLE : View.GONE);

        Date today = new Date();
        Date endDate = unicareSubscription.getEndDate();
        try {
            // Only a future end date counts, and a null or past end date gives 0. For example, an
            // end date of yesterday shows 0 days, not a negative number.
            int daysLeft = endDate != null && endDate.after(today) ? DayCounter.daysBetween(today, endDate) : 0;
            // The resource string is a format pattern that takes daysLeft as its argument. If
            // formatting throws, setText is skipped and the previous text stays.
            daysLeftText.setText(String.format(getString(R.string.gh_unicare_subscription_days_left_msg), daysLeft));
        } catch (Exception e) {
            f.a.a_2.a(e, "Exception formatting Unicare days left message");
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    @OnClick(R.id.id_btn_unicare_stop_coach)
    void onStopCoachingClicked() {

        // Offline, no confirmation is offered and an error dialog is shown instead.
        if (connectivityChecker.isConnected()) {

            // The title and the message are joined with a blank line into the dialog's single
            // message text.
            String alertMessage = getString(R.string.gh_unicare_stop_now_title)
                    .concat("\n\n")
                    .concat(getString(R.string.gh_unicare_stop_now_msg));

            ConfirmDialog stopCoachingAlertDialog = new ConfirmDialog(
                    UnicareCoachActivity.this,
                    R.string.gh_unicare_stop_now_btn,
                    R.string.cancel_btn,
                    StopCoachingClickListener.create(this));
            stopCoachingAlertDialog.setMessage(alertMessage);
            stopCoachingAlertDialog.show();
        } else {
            errorDialogHelper.showError(UnicareCoachActivity.this, R.string.technical_errors_error_communicating_text);
        }

    }

    /**
     * Reads the URL again instead of keeping it, so it picks up a value that was fetched after
     * onCreate.
     */
    final void reloadCoachPage() {
        coachWebView.loadUrl(webUrlProvider.getCoachUrl());
    }

    /**
     * Sends the stop-coaching request through requestCoachSession.
     */
    final void refresh() {
        requestCoachSession();
    }

}
