/*
 * Tells a user whose account is not verified yet that a confirmation email went to the address
 * passed in the intent, and lets them ask for it again. start puts the address into the "email"
 * extra and onCreate reads it back into the email field. sendEmailAgain sends that address in a
 * ConfirmationRequest with this activity as the ApiCallback, and onSuccess or onFailure then shows
 * a dialog. Signing in only finishes this screen, and requiresLogin is overridden to return false.
 */
package com.philips.moonshot.user_management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.apierror.APIErrorCause;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.network.apierror.ErrorHandlerRule;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.user_management.model.EmailRequest;
import com.philips.moonshot.user_management.request.ConfirmationRequest;

public class AccountNotVerifiedActivity extends MoonshotWithToolbarActivity implements ApiCallback<NetworkHelper> {

    /**
     * Set once in onCreate from the intent extra and reused for every resend.
     */
    private String email;

    @Inject
    APIErrorMapper errorHandler;

    @Inject
    NotificationDialogs dialogs;

    @InjectView(R.id.m_id_tv_account_not_verified_email_text)
    TextView verifyEmailTextView;

    public static void start(Context context, String email) {
        Intent intent = new Intent(context, AccountNotVerifiedActivity.class);
        intent.putExtra("email", email);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoonshotApp.daggerComponent.inject(this);
        ButterKnife.inject(this);
        // getExtras() returns null when the intent carries no extras, so the activity must be
        // launched with an extra, as start always supplies the "email" key.
        email = getIntent().getExtras().getString("email");

        // The resource takes the email as a format argument and is parsed as HTML, so markup in it
        // is rendered as styled text.
        verifyEmailTextView.setText(Html.fromHtml(getString(R.string.verify_email_text_android, email)));
    }

    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.verification_title);
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_account_not_verified);
    }

    @OnClick(R.id.btnSendItAgainVerifyScreen)
    void sendEmailAgain() {
        EmailRequest request = new EmailRequest(email);
        // The request runs through the base activity's executor with this activity as the
        // callback, so the result comes back in onSuccess or onFailure below.
        getRequestExecutor().executeWithoutCache(new ConfirmationRequest(request), this);
    }

    @OnClick(R.id.btnSignInNowVerifyScreen)
    void signInNow() {
        // Finishing returns to whichever screen launched this one; no sign-in screen is started
        // here.
        finish();
    }

    @Override
    public void onFailure(Exception ex) {
        // The exception message is sent as the analytics label before any rule runs.
        AnalyticsTracker.trackEvent("sendData", "error", ex.getMessage());
        // Each rule pairs an APIErrorCause with a handler. The already-verified and already-active
        // causes show the same activated message. The ANY_UNHANDLED_API_EXCEPTION rule logs the
        // exception with Timber and shows the communication error text.
        errorHandler.handle(ex,
                new ErrorHandlerRule(APIErrorCause.REACTIVATION_EMAIL_ALREADY_VERIFIED,
                        error -> dialogs.showMessage(this, R.string.account_is_already_activated_text)),
                new ErrorHandlerRule(APIErrorCause.REACTIVATION_USER_ALREADY_ACTIVE,
                        error -> dialogs.showMessage(this, R.string.account_is_already_activated_text)),
                new ErrorHandlerRule(APIErrorCause.ANY_UNHANDLED_API_EXCEPTION, error -> {
                    timber.log.Timber.e(ex, "Unhandled exception occurred");
                    dialogs.showMessage(this, R.string.technical_errors_error_communicating_text);
                })
        );
    }

    @Override
    public void onSuccess(NetworkHelper data, boolean fromCache) {
        // The success notice uses showMessageSilently, while the failure path uses showMessage.
        dialogs.showMessageSilently(this, R.string.we_have_resent_the_email_text);
    }

    @Override
    protected boolean requiresLogin() {
        return false;
    }
}
