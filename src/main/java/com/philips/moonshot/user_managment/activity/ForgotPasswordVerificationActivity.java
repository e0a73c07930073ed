/*
 * Lets a user who forgot their password enter an SMS recovery code and a new password, or ask for
 * the code again. start packs the security answers into the intent. onCreate binds the views,
 * unwraps those answers, shows the phone number in the header and starts a resend countdown. Each
 * button shows a non-cancelable progress dialog and sends a request. Reset responses return to
 * onSuccess or onFailure here, which close the dialog and count rejected codes toward a forced
 * return to login.
 */
package com.philips.moonshot.user_managment.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.config.LayoutConfig;
import com.philips.moonshot.common.config.TitleConfig;
import com.philips.moonshot.common.analytics.AnalyticsTracker;
import com.philips.moonshot.common.network.ApiResponse;
import com.philips.moonshot.common.network.ResponseCallback;
import com.philips.moonshot.common.network.error.ApiError;
import com.philips.moonshot.common.network.error.ApiErrorCase;
import com.philips.moonshot.common.network.error.ApiErrorCode;
import com.philips.moonshot.common.network.error.ApiErrorHandler;
import com.philips.moonshot.common.ui.dialog.DialogHelper;
import com.philips.moonshot.common.ui.form.validation.ValidationMode;
import com.philips.moonshot.common.ui.form.element.FormHeaderLabel;
import com.philips.moonshot.user_managment.request.ResetPasswordRequest;
import com.philips.moonshot.user_managment.request.ResendVerificationCodeRequest;
import com.philips.moonshot.user_managment.model.PasswordResetPayload;
import com.philips.moonshot.user_managment.model.RequestQuestionAnswers;
import com.philips.moonshot.user_managment.ui.PasswordWithSMSForm;

import org.parceler.Parcels;

public class ForgotPasswordVerificationActivity extends MoonshotWithToolbarActivity implements ResponseCallback<ApiResponse> {

    private static final String SECURITY_ANSWERS_KEY = "SECURITY_ANSWERS";

    private static final int MAX_INVALID_CODE_ATTEMPTS = 5;

    @InjectView(R.id.m_id_password_with_sms_form) PasswordWithSMSForm passwordWithSMSForm;
    @InjectView(R.id.btnResendRecoveryCode) Button resendCodeButton;
    @InjectView(R.id.btnResetPasswordWithSMS) Button resetPasswordButton;
    @InjectView(R.id.reset_password_sms_header) FormHeaderLabel headerLabel;
    ProgressDialog progressDialog;
    @Inject DialogHelper messageDialogHelper;
    @Inject ApiErrorHandler apiErrorHandler;

    private RequestQuestionAnswers securityAnswers;
    private int invalidCodeAttempts = 0;
    private ResendCountdownTimer countdownTimer;

    /**
     * The answers travel as a Parcels-wrapped parcelable under SECURITY_ANSWERS_KEY, and onCreate
     * and onRestoreInstanceState unwrap them with that same key.
     */
    public static void start(Context context, RequestQuestionAnswers securityAnswers) {
        final Intent intent = new Intent(context, ForgotPasswordVerificationActivity.class);
        intent.putExtra(SECURITY_ANSWERS_KEY, Parcels.wrap(securityAnswers));
        context.startActivity(intent);
    }

    @Override
    protected LayoutConfig createContentLayoutConfig() {
        return new LayoutConfig(R.layout.activity_forgot_password_verification);
    }

    @Override
    protected TitleConfig createToolbarTitleConfig() {
        return new TitleConfig(R.string.forgot_pw_title);
    }

    @Override
    protected boolean isBackEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoonshotApp.get(this).inject(this);
        ButterKnife.inject(this);
        // The header text on the next line needs these answers, so the screen must be launched
        // through start.
        securityAnswers = Parcels.unwrap(getIntent().getParcelableExtra(SECURITY_ANSWERS_KEY));
        headerLabel.setText(getString(R.string.reset_password_with_code_text, securityAnswers.getPhoneNumber()));
        passwordWithSMSForm.setValidationMode(ValidationMode.AUTOMATIC);
        // Each validation change passes its boolean straight to setResetButtonEnabled, so the
        // reset button follows whether automatic validation currently accepts the code and
        // password.
        passwordWithSMSForm.getValidationState().addListener(this::setResetButtonEnabled);
        startResendCountdown();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Replaces the value unwrapped from the intent in onCreate with the copy saved in
        // onSaveInstanceState.
        securityAnswers = Parcels.unwrap(savedInstanceState.getParcelable(SECURITY_ANSWERS_KEY));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(SECURITY_ANSWERS_KEY, Parcels.wrap(securityAnswers));
    }

    @Override
    protected void onStop() {
        // The dialog exists only after a button tap, so it can still be null here; canceling it on
        // stop keeps a non-cancelable dialog from outliving the visible screen.
        if (progressDialog != null) {
            progressDialog.cancel();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The timer was built with a reference to this activity, so it is canceled here to end the
        // countdown along with the screen.
        if (countdownTimer != null) countdownTimer.cancel();
        super.onDestroy();
    }

    @OnClick(R.id.btnResetPasswordWithSMS)
    void resetPasswordBtnClicked() {
        final String recoveryCode = passwordWithSMSForm.getRecoveryCode().getValue();
        final String password = passwordWithSMSForm.getNewPassword().getValue();
        final PasswordResetPayload resetPasswordPayload = new PasswordResetPayload(password, recoveryCode);
        // The dialog is indeterminate and not cancelable, so the user waits until onSuccess or
        // onFailure cancels it; this activity itself is the request's callback.
        progressDialog = ProgressDialog.show(this, null, getString(R.string.verifying_text), true, false);
        getApiClient().execute(new ResetPasswordRequest(resetPasswordPayload), this);
    }

    @OnClick(R.id.btnResendRecoveryCode)
    void resendCodeBtnClicked() {
        progressDialog = ProgressDialog.show(this, null, getString(R.string.resending_verification_code_text), true, false);
        // Resends using the security answers passed to start, and its result goes to a separate
        // ResendCallback instead of this activity's onSuccess and onFailure.
        getApiClient().execute(new ResendVerificationCodeRequest(securityAnswers), new ResendCallback(this));
    }

    // Keeps the resend button disabled while the countdown runs.
    final void startResendCountdown() {
        resendCodeButton.setEnabled(false);
        // 60000 ms in total with a tick every 1000 ms, which is a one-minute wait in one-second
        // steps.
        countdownTimer = new ResendCountdownTimer(this, 60000L, 1000L);
        countdownTimer.start();
    }

    // After too many invalid recovery codes the user is sent back to the login screen.
    public void handleFailedAttempt() {
        // The pre-increment counts the current failure first. Failures one to four show the
        // invalid-code dialog, and the fifth, when the count reaches MAX_INVALID_CODE_ATTEMPTS =
        // 5, opens the login screen instead.
        if (++invalidCodeAttempts < MAX_INVALID_CODE_ATTEMPTS) {
            messageDialogHelper.show(this, R.string.forgot_password_invalid_recovery_code);
        } else {
            LoginActivity.start(this);
        }
    }

    private void setResetButtonEnabled(boolean enabled) {
        resetPasswordButton.setEnabled(enabled);
    }

    @Override
    public void onSuccess(ApiResponse response, boolean cachedResponse) {
        progressDialog.cancel();
        // The dialog's callback goToLoginAndFinish opens login and finishes this screen once the
        // user confirms the successful reset.
        messageDialogHelper.show(
                ForgotPasswordVerificationActivity.this,
                R.string.forgot_password_reset_successful,
                this::goToLoginAndFinish,
                false
        );
    }

    /**
     * A rejected recovery code and a generic validation error each count as one failed attempt;
     * the ApiError itself is not inspected.
     */
    private void onRecoveryCodeRejected(ApiError apiError) {
        handleFailedAttempt();
    }

    private void onValidationError(ApiError apiError) {
        handleFailedAttempt();
    }

    private void goToLoginAndFinish(DialogInterface dialog, int which) {
        LoginActivity.start(ForgotPasswordVerificationActivity.this);
        finish();
    }

    private void onUnhandledError(Exception exception, ApiError apiError) {
        f.a.a_2.a(exception, "Unhandled exception occurred");
        messageDialogHelper.show(ForgotPasswordVerificationActivity.this, R.string.technical_errors_an_error_happened_text);
    }

    @Override
    public void onFailure(Exception exception) {
        progressDialog.cancel();
        // Every failure of the reset request is tracked with its exception message before the
        // error is dispatched.
        AnalyticsTracker.track("sendData", "error", exception.getMessage());
        // Each ApiErrorCase pairs an error code with a handler; the last lambda captures the
        // exception so onUnhandledError can log it and then show the generic error dialog.
        apiErrorHandler.handle(
                exception,
                new ApiErrorCase(ApiErrorCode.RESET_PASSWORD_INVALID_RECOVERY_CODE, this::onRecoveryCodeRejected),
                new ApiErrorCase(ApiErrorCode.COMMON_VALIDATION_ERROR, this::onValidationError),
                new ApiErrorCase(ApiErrorCode.ANY_UNHANDLED_API_EXCEPTION, apiError -> onUnhandledError(exception, apiError))
        );
    }
}
