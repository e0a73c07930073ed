/*
 * First step of password recovery by phone. Once the entered number validates, the send button
 * posts it to the preValidate call of UserApi. The status in the reply decides the next step:
 * ForgotPasswordSecretAnswerActivity, VerifySMSActivity, or a user-not-found message. The request
 * runs on the IO scheduler and delivers on the main thread. Its subscription is kept so that
 * onDestroy can cancel it, and the progress dialog shown at the start is cancelled on both the
 * success and the error path.
 */
package com.philips.moonshot.user_management.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.common.ui.form.validation.ValidationMode;
import com.philips.moonshot.user_management.api.UserApi;
import com.philips.moonshot.user_management.model.LoginIdRequest;
import com.philips.moonshot.user_management.ui.ForgotPasswordInputPhoneNumForm;

import javax.inject.Inject;

import rx.Subscription;

public class ForgotPasswordPhoneActivity extends MoonshotWithToolbarActivity {
    @InjectView(R.id.btnSendVerification)
    Button sendVerificationButton;

    @InjectView(R.id.m_id_form_forgot_password_input_phone_num)
    ForgotPasswordInputPhoneNumForm inputPhoneNumForm;

    @Inject
    NotificationDialogs dialogHelper;

    @Inject
    RestAdapterCache apiClient;

    ProgressDialog progressDialog;

    /**
     * Holds the latest pre-validation request and is overwritten on each send, so onDestroy
     * unsubscribes the most recent one.
     */
    private Subscription preValidateSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoonshotApp.daggerComponent.inject(this);
        ButterKnife.inject(this);
        sendVerificationButton.setEnabled(false);
        inputPhoneNumForm.setValidationMode(ValidationMode.AUTOMATIC);
        // The send button is only enabled while the entered phone number is valid.
        inputPhoneNumForm.getValidator().setValidationCallback(isValid -> sendVerificationButton.setEnabled(isValid));
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before the base teardown stops later callbacks from touching dialogs or
        // starting screens after the activity is destroyed.
        if (preValidateSubscription != null) {
            preValidateSubscription.unsubscribe();
            preValidateSubscription = null;
        }
        super.onDestroy();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ForgotPasswordPhoneActivity.class));
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_forgot_password_phone);
    }

    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.reset_pw_title);
    }

    @Override
    protected boolean requiresLogin() {
        return false;
    }

    @OnClick(R.id.btnSendVerification)
    void sendVerification() {
        // The value is read after addSeparators; that string is both sent to the server and passed
        // on to the next screen.
        String phoneNumber = inputPhoneNumForm.addSeparators().getValue();
        hideKeyboard();
        sendVerificationCode(phoneNumber);
    }

    void sendVerificationCode(final String phoneNumber) {
        // Indeterminate and non-cancelable; it stays up until the response or error handler
        // cancels it.
        progressDialog = ProgressDialog.show(this, null, getString(R.string.loading_text), true, false);

        LoginIdRequest loginIdRequest = new LoginIdRequest();
        loginIdRequest.setLoginId(phoneNumber);

        preValidateSubscription = apiClient.getService(UserApi.class)
                .preValidate(loginIdRequest)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    progressDialog.cancel();
                    // "A" opens ForgotPasswordSecretAnswerActivity with the number, and "I" opens
                    // VerifySMSActivity, passing "I" along. "N" shows the user-not-found message.
                    // Any other status only closes the dialog and leaves the user on this screen.
                    switch (response.getStatus()) {
                        case "A":
                            ForgotPasswordSecretAnswerActivity.start(this, phoneNumber);
                            break;
                        case "I":
                            VerifySMSActivity.startWithPhoneAndStatus(this, phoneNumber, "I");
                            break;
                        case "N":
                            dialogHelper.showMessage(this, R.string.forgot_password_user_no_exist);
                            break;
                        default:
                            break;
                    }
                }, error -> {
                    // Logs only the error's message text, then leaves the dialog handling to
                    // showError.
                    timber.log.Timber.e(error.getMessage());
                    showError(error);
                });
    }

    void showError(Throwable error) {
        // Cancels and clears the dialog only if one is still referenced, then shows the generic
        // technical-error message whatever the cause.
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }

        dialogHelper.showMessage(this, R.string.technical_errors_an_error_happened_text);
    }
}
