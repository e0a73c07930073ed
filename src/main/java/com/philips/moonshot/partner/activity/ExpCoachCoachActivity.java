/*
 * Shows the active coaching screen: a web page whose URL comes from LegalUrlStore, a
 * days-remaining message and an optional stop button. onCreate injects dependencies and views
 * before loading the page. onResume refreshes the button visibility and the day count from
 * PartnerPreferences every time the screen returns. Tapping stop checks connectivity, asks for
 * confirmation, then stopCoaching sends a PartnerUserRequest. On success it refreshes the partner
 * status on a background thread and replaces this screen with ExpCoachExpiredActivity on the main
 * thread.
 */
package com.philips.moonshot.partner.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.legal.LegalUrlStore;
import com.philips.moonshot.common.date.DateUtils;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.ui.dialog.ConfirmDialogBuilder;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.common.ui.webview.LoadingWebview;
import com.philips.moonshot.partner.model.PartnerPreferences;
import com.philips.moonshot.partner.request.PartnerUserRequest;

import java.util.Date;

import javax.inject.Inject;

public class ExpCoachCoachActivity extends MoonshotWithToolbarActivity {

    @Inject
    PartnerPreferences partnerModel;

    @Inject
    DeviceInfo deviceInfo;

    @Inject
    NotificationDialogs errorNotifier;

    @Inject
    AuthTokenStore userSession;

    @InjectView(R.id.id_btn_expcoach_stop_coach)
    Button btnStopCoach;

    @InjectView(R.id.expcoach_days_left_text)
    TextView daysLeftText;

    @Inject
    RestAdapterCache networkService;

    @InjectView(R.id.expcoach_coach_webView)
    LoadingWebview coachWebView;

    @Inject
    LegalUrlStore legalUrlStore;

    /**
     * Launches the screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        final Intent intent = new Intent(context, ExpCoachCoachActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before loadCoachPage, which reads legalUrlStore.
        MoonshotApp.daggerComponent.inject(this);
        ButterKnife.inject(this);

        loadCoachPage();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-read on each resume, so a change to the stop permission shows up when the user
        // returns to the screen.
        final boolean canStop = partnerModel.isExpCoachCanStop();
        btnStopCoach.setVisibility(canStop ? View.VISIBLE : View.GONE);

        final Date currentDate = new Date();
        final Date endDate = partnerModel.getExpCoachDurationEndDate();
        try {
            // A missing or already-passed end date gives 0 instead of a negative count; for
            // example, an end date of yesterday shows 0 days left.
            final int daysLeft = (endDate != null && endDate.after(currentDate)) ? DateUtils.daysBetween(currentDate, endDate) : 0;
            daysLeftText.setText(String.format(getString(R.string.gh_unicare_subscription_days_left_msg), daysLeft));
        } catch (Exception exception) {
            timber.log.Timber.e(exception, "Exception formatting ExpCoach days left message");
        }
    }

    private void loadCoachPage() {
        String coachUrl = legalUrlStore.getExpCoachDetailUrl();
        // A null URL means the store has not loaded yet; the listener is registered before load()
        // so it is in place when loading completes.
        if (coachUrl == null) {
            // Show the page once the URL has been loaded
            legalUrlStore.setListener(() -> coachWebView.loadPage(legalUrlStore.getExpCoachDetailUrl()));
            legalUrlStore.load();
            return;
        }

        coachWebView.loadPage(coachUrl);
    }

    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.gh_unicare_screen_title_text);
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_expcoach_screen);
    }

    @OnClick(R.id.id_btn_expcoach_stop_coach)
    void onStopCoachingClicked() {
        // Offline users get the generic communication error, and no dialog or request is shown or
        // sent.
        final boolean networkConnected = deviceInfo.isNetworkConnected();
        if (networkConnected) {
            final String stopNowMessage = getString(R.string.gh_unicare_stop_now_title)
                    .concat("\n\n")
                    .concat(getString(R.string.gh_unicare_stop_now_msg));
            // The dialog's positive button calls stopCoaching; cancelling leaves coaching
            // untouched.
            final ConfirmDialogBuilder dialogBuilder = new ConfirmDialogBuilder(this,
                    R.string.gh_unicare_stop_now_btn, R.string.cancel_btn, this::stopCoaching);
            dialogBuilder.setMessage(stopNowMessage);
            dialogBuilder.show();
        } else {
            errorNotifier.showMessage(this, R.string.technical_errors_error_communicating_text);
        }
    }

    final void stopCoaching() {
        // Sent without cache so the stop request always reaches the server; it names the current
        // user and the ExpCoach partner.
        getRequestExecutor().executeWithoutCache(new PartnerUserRequest(userSession.getUserId(), partnerModel.getExpCoachPartner()), new ApiCallback<NetworkHelper>() {
            @Override
            public void onFailure(Exception spiceException) {
                // On failure the user stays on this screen, and the exception message is recorded
                // as an analytics error event.
                AnalyticsTracker.trackEvent("sendData", "error", spiceException.getMessage());
                errorNotifier.showMessage(ExpCoachCoachActivity.this, R.string.technical_errors_error_communicating_text);
            }

            @Override
            public void onSuccess(NetworkHelper networkHelper, boolean handledLocally) {
                // Refresh the partner status, then open the expired screen
                rx.Observable.just(partnerModel).observeOn(rx.schedulers.Schedulers.newThread()).map(model -> {
                    try {
                        // Runs on a new thread, off the main thread; if the refresh throws, the
                        // error is only logged and the expired screen still opens.
                        model.fetchPartnerStatus(userSession.getUserId());
                    } catch (Exception exception) {
                        timber.log.Timber.e(exception, "Exception fetching partner status after stop ExpCoach coaching");
                    }
                    return model;
                }).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(model -> {
                    // Runs back on the main thread, which starting activities and finishing this
                    // one require.
                    startActivity(ExpCoachExpiredActivity.ExpiredIntentFactory.create(ExpCoachCoachActivity.this));
                    finish();
                });
            }
        });
    }

}
