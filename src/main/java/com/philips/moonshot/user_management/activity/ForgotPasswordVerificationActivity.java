/*
 * Lets a user finish a password reset by entering the code sent by SMS and a new password, and
 * lets them ask for the code again. start packs the security answers, a customer-care flag and the
 * phone number into the intent. onCreate reads them back, keeps the reset button disabled until
 * the form validates and locks resend for 60 s. The reset request reports to this activity's own
 * onSuccess and onFailure, while resend uses a separate anonymous callback. Rejected codes raise
 * failedAttempts, and the fifth rejection shows a dialog that leads back to login.
 */
package com.philips.moonshot.user_management.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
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
import com.philips.moonshot.common.ui.form.element.FormHeaderLabel;
import com.philips.moonshot.common.ui.form.validation.ValidationMode;
import com.philips.moonshot.user_management.model.RequestQuestionAnswers;
import com.philips.moonshot.user_management.model.ResetPasswordRequest;
import com.philips.moonshot.user_management.request.ResetPasswordMobileRequest;
import com.philips.moonshot.user_management.request.ResetPasswordWithSmsRequest;
import com.philips.moonshot.user_management.ui.PasswordWithSMSForm;

import timber.log.Timber;

import org.parceler.Parcels;

public class ForgotPasswordVerificationActivity extends MoonshotWithToolbarActivity implements ApiCallback<NetworkHelper> {
    @Inject NotificationDialogs dialogManager;
    @Inject APIErrorMapper errorHandler;
    @InjectView(R.id.m_id_did_not_get_sms) TextView didntGetSMS;
    @InjectView(R.id.btnResendRecoveryCode) Button resendCodeButton;
    @InjectView(R.id.btnResetPasswordWithSMS) Button resetPasswordButton;
    @InjectView(R.id.m_id_password_with_sms_form) PasswordWithSMSForm passwordWithSMSForm;
    @InjectView(R.id.reset_password_sms_header) FormHeaderLabel headerLabel;
    @InjectView(R.id.btn_forgot_password_verification_cancel) Button cancel;
    /**
     * Shared by both requests. Each click replaces it, and onStop and the success and failure
     * callbacks cancel it.
     */
    ProgressDialog progressDialog;
    private String phoneNumber;
    private RequestQuestionAnswers securityAnswers;
    /**
     * Counts rejected codes for this instance only. It is not written to the saved-state bundle,
     * so a recreated activity starts again at 0.
     */
    private int failedAttempts = 0;
    /**
     * When true, the SMS resend controls are hidden and success leads to
     * CustomerCarePasswordUpdateActivity instead of login.
     */
    boolean customerCareReset;
    private CountDownTimer resendTimer;

    /**
     * Security answers are added only when non-null. The flag and phone keys used here must match
     * the keys that onCreate reads.
     */
    public static void start(Context context, RequestQuestionAnswers requestQuestionAnswers, boolean customerCareReset, String phone) {
        final Intent intent = new Intent(context, ForgotPasswordVerificationActivity.class);
        if (requestQuestionAnswers != null) {
            intent.putExtra("SECURITY_ANSWERS", Parcels.wrap(requestQuestionAnswers));
        }
        intent.putExtra("CUSTOMER_CARE_RESET", customerCareReset);
        intent.putExtra("PHONE_NUBMER", phone);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoonshotApp.daggerComponent.inject(this);
        ButterKnife.inject(this);
        // Starts disabled. The validation callback set below is what enables it.
        resetPasswordButton.setEnabled(false);
        securityAnswers = Parcels.unwrap(getIntent().getParcelableExtra("SECURITY_ANSWERS"));
        customerCareReset = getIntent().getBooleanExtra("CUSTOMER_CARE_RESET", false);
        phoneNumber = getIntent().getStringExtra("PHONE_NUBMER");
        // The phone number is formatted into the header string; if the extra is missing,
        // getStringExtra gives null here.
        headerLabel.setText(getString(R.string.reset_password_with_code_text, phoneNumber));
        passwordWithSMSForm.setValidationMode(ValidationMode.AUTOMATIC);
        // Each validation result enables or disables the reset button, so the button is enabled
        // exactly while the form is valid.
        passwordWithSMSForm.getValidator().setValidationCallback(valid -> resetPasswordButton.setEnabled(valid));
        // Customer-care resets hide the resend label and button. The countdown still runs, but it
        // only updates the hidden button.
        if (customerCareReset) {
            didntGetSMS.setVisibility(View.GONE);
            resendCodeButton.setVisibility(View.GONE);
        }
        onActivateLater(); //set 60 counter for resend button
    }

    /**
     * Locks resend for 60 s and updates the label every second. Seconds are truncated, so 42,700
     * ms remaining shows "(42)". Each call cancels any earlier timer and starts a new one.
     */
    final void onActivateLater() {
        resendCodeButton.setEnabled(false);
        if (resendTimer != null) resendTimer.cancel();
        resendTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                resendCodeButton.setText(String.format("%s (%s)", getString(R.string.resend_sms_code_btn), millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                resendCodeButton.setEnabled(true);
                resendCodeButton.setText(R.string.resend_sms_code_btn);
            }
        }.start();
    }

    @Override
    protected void onStop() {
        // Cancels any showing progress dialog so it is not left attached once the activity is no
        // longer visible.
        if (progressDialog != null) progressDialog.cancel();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so onTick and onFinish do not touch the buttons of a destroyed
        // activity.
        if (resendTimer != null) resendTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Only the security answers are saved. The flag and phone number are read from the intent
        // again in onCreate, and the intent still holds them after recreation.
        savedInstanceState.putParcelable("SECURITY_ANSWERS", Parcels.wrap(securityAnswers));
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        securityAnswers = Parcels.unwrap(savedInstanceState.getParcelable("SECURITY_ANSWERS"));
    }

    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.reset_pw_title);
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_forgot_password_verification);
    }

    @OnClick(R.id.btnResetPasswordWithSMS)
    void resetPasswordBtnClicked() {
        // The code is read after passwordWithSMSForm.addSeparators() is applied, and it goes into
        // one ResetPasswordRequest together with the new password.
        String recoveryCode = passwordWithSMSForm.addSeparators().getValue();
        String newPassword = passwordWithSMSForm.getNewPasswordValue().getValue();
        ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest(newPassword, recoveryCode);
        // The dialog is indeterminate and cannot be cancelled by the user, so it stays until
        // onSuccess or onFailure cancels it.
        progressDialog = ProgressDialog.show(this, null, getString(R.string.verifying_text), true, false);
        // Passing this routes the result to onSuccess or onFailure below.
        getRequestExecutor().executeWithoutCache(new ResetPasswordWithSmsRequest(resetPasswordRequest), this);
    }

    @Override
    public void onSuccess(NetworkHelper networkHelper, boolean isCache) {
        progressDialog.cancel();
        // Navigation happens only when the user acts on the dialog. The listener opens the
        // customer-care screen or login, depending on customerCareReset, and then finishes this
        // activity.
        dialogManager.showCancellableMessage(this, R.string.forgot_password_reset_successful, (dialog, which) -> {
            if (customerCareReset) {
                CustomerCarePasswordUpdateActivity.start(this);
            } else {
                LoginActivity.launch(this);
            }
            finish();
        }, false);
    }

    @Override
    public void onFailure(Exception exception) {
        progressDialog.cancel();
        // Every failure is sent to analytics with the exception message before it is mapped.
        AnalyticsTracker.trackEvent("sendData", "error", exception.getMessage());
        // Each ErrorHandlerRule pairs an APIErrorCause with a handler. An invalid recovery code
        // and a validation error both count as a failed attempt. The catch-all rule logs the
        // exception and shows a generic error.
        errorHandler.handle(exception,
                new ErrorHandlerRule(APIErrorCause.RESET_PASSWORD_INVALID_RECOVERY_CODE, error -> onActivateNow()),
                new ErrorHandlerRule(APIErrorCause.COMMON_VALIDATION_ERROR, error -> onActivateNow()),
                new ErrorHandlerRule(APIErrorCause.ANY_UNHANDLED_API_EXCEPTION, error -> {
                    Timber.e(exception, "Unhandled exception occurred");
                    dialogManager.showMessage(this, R.string.technical_errors_an_error_happened_text);
                }));
    }

    /**
     * Counts one rejected code and picks the message. Calls 1 to 4 show a generic error; the fifth
     * call and every later one show the dialog whose listener launches login. For example, with
     * failedAttempts at 4, a rejection raises it to 5 and takes the login branch.
     */
    public void onActivateNow() {
        failedAttempts++;
        if (failedAttempts >= 5) {
            dialogManager.showMessageWithListener(this, R.string.forgot_password_incorrect_code_security_answers, (dialog, which) -> LoginActivity.launch(this));
        } else {
            dialogManager.showMessage(this, R.string.gh_china_onboard_error6);
        }
    }

    @OnClick(R.id.btnResendRecoveryCode)
    void resendCodeBtnClicked() {
        // Uses the same progressDialog field as the reset request, so onStop cancels whichever
        // dialog is showing.
        progressDialog = ProgressDialog.show(this, null, getString(R.string.resending_verification_code_text), true, false);
        // The code is requested again with the security answers taken from the intent or from
        // restored state.
        ResetPasswordMobileRequest resetPasswordMobileRequest = new ResetPasswordMobileRequest(securityAnswers);
        // An anonymous callback keeps resend results apart from the activity's own onSuccess and
        // onFailure, which handle only the reset request.
        getRequestExecutor().executeWithoutCache(resetPasswordMobileRequest, new ApiCallback<NetworkHelper>() {
            @Override
            public void onSuccess(NetworkHelper networkHelper, boolean isCache) {
                progressDialog.cancel();
                // A successful resend restarts the 60 s lock; onActivateLater cancels the earlier
                // timer first.
                onActivateLater();
                dialogManager.showMessageSilently(ForgotPasswordVerificationActivity.this, R.string.we_have_resent_the_sms_text);
            }

            @Override
            public void onFailure(Exception exception) {
                progressDialog.cancel();
                AnalyticsTracker.trackEvent("sendData", "error", exception.getMessage());
                // Here a validation error means the code could not be sent, not that a code was
                // wrong, so failedAttempts is left unchanged.
                errorHandler.handle(exception,
                        new ErrorHandlerRule(APIErrorCause.COMMON_VALIDATION_ERROR,
                                error -> dialogManager.showMessage(ForgotPasswordVerificationActivity.this, R.string.forgot_password_failed_to_send_code)),
                        new ErrorHandlerRule(APIErrorCause.ANY_UNHANDLED_API_EXCEPTION, error -> {
                            Timber.e(exception, "Unhandled exception occurred");
                            dialogManager.showMessage(ForgotPasswordVerificationActivity.this, R.string.technical_errors_an_error_happened_text);
                        }));
            }
        });
    }

    @Override
    protected boolean requiresLogin() {
        return false;
    }

    @OnClick(R.id.btn_forgot_password_verification_cancel)
    void onCancel() {
        // Asks for confirmation. The OK button launches login, and the cancel button only
        // dismisses the dialog, leaving the user on this screen.
        dialogManager.showTwoButtonMessage(this, R.string.gh_china_onboard_error10, R.string.ok_text, (dialog, which) -> LoginActivity.launch(this), R.string.cancel_btn, (dialog, which) -> dialog.dismiss());
    }
}
