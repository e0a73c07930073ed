/*
 * Asks the logged-in user for their password to confirm a reset of security questions. onCreate
 * reads the answers passed in the intent and sets up automatic validation, which drives whether
 * the reset button is enabled. A click shows a progress dialog and sends the password with the
 * answers through the request executor, with this activity as the callback. onSuccess returns
 * RESULT_OK to the caller and closes the screen; onFailure maps the error to a message dialog.
 * Both callbacks dismiss the dialog created by the click.
 */
package com.philips.moonshot.user_management.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.apierror.APIErrorCause;
import com.philips.moonshot.common.network.apierror.ErrorHandlerRule;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.common.ui.form.validation.ValidationMode;
import com.philips.moonshot.user_management.model.RequestResetSecurityQuestions;
import com.philips.moonshot.user_management.model.SecurityAnswerItem;
import com.philips.moonshot.user_management.request.ResetSecurityQuestionsRequest;
import com.philips.moonshot.user_management.ui.EnterPasswordForm;

import java.util.ArrayList;

import javax.inject.Inject;

public class EnterPasswordActivity extends MoonshotWithToolbarActivity implements ApiCallback<NetworkHelper> {

    @Inject
    NotificationDialogs dialogHelper;

    @Inject
    APIErrorMapper networkErrorHandler;

    @Inject
    AuthTokenStore userSession;

    @InjectView(R.id.m_id_form_enter_pwd)
    EnterPasswordForm passwordForm;

    @InjectView(R.id.btnPasswordReset)
    Button resetButton;

    /**
     * Read once in onCreate from the "SECURITY_ANSWERS" extra and sent unchanged with each reset
     * request.
     */
    ArrayList<SecurityAnswerItem> securityAnswers;

    /**
     * Set by the click handler and cleared by whichever callback ends the request; both callbacks
     * call cancel on it directly.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.inject(this);
        MoonshotApp.daggerComponent.inject(this);

        securityAnswers = (ArrayList<SecurityAnswerItem>) getIntent().getSerializableExtra("SECURITY_ANSWERS");
        // Starts disabled, so nothing can be sent before the first validation result arrives.
        resetButton.setEnabled(false);
        passwordForm.getValidator().setSkipOptional(false);
        passwordForm.setValidationMode(ValidationMode.AUTOMATIC);
        // The reset button is only enabled while the entered password is valid.
        passwordForm.getValidator().setValidationCallback(isValid -> resetButton.setEnabled(isValid));
    }

    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.gh_kba1);
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_enter_password);
    }

    @Override
    public void onFailure(Exception error) {
        progressDialog.cancel();
        progressDialog = null;

        // The rules choose the message by cause. A validation error from the server shows the
        // credentials error text; any other API error is logged and shows a generic message.
        networkErrorHandler.handle(error,
                new ErrorHandlerRule(APIErrorCause.COMMON_VALIDATION_ERROR,
                        apiError -> dialogHelper.showMessage(this, R.string.credentials_error_text)),
                new ErrorHandlerRule(APIErrorCause.ANY_UNHANDLED_API_EXCEPTION, apiError -> {
                    timber.log.Timber.e(error, "Unhandled exception occurred");
                    dialogHelper.showMessage(this, R.string.gh_kba7);
                }));
    }

    @Override
    public void onSuccess(NetworkHelper result, boolean fromCache) {
        progressDialog.cancel();
        progressDialog = null;

        setResult(Activity.RESULT_OK);
        finish();
    }

    @OnClick(R.id.btnPasswordReset)
    void resetSecurityQuestions() {
        // The last argument makes the dialog non-cancelable, so the user waits until a callback
        // dismisses it.
        this.progressDialog = ProgressDialog.show(this, null, getString(R.string.verifying_text), true, false);

        // The list is copied into an array for the request body; with two answers, arr has length
        // 2 and keeps the list order.
        SecurityAnswerItem[] arr = new SecurityAnswerItem[securityAnswers.size()];
        securityAnswers.toArray(arr);
        RequestResetSecurityQuestions body = new RequestResetSecurityQuestions(passwordForm.getInputField().getValue(), arr);
        // Sent for the current user's id; the result comes back to this activity through onSuccess
        // or onFailure.
        getRequestExecutor().executeWithoutCache(new ResetSecurityQuestionsRequest(userSession.getUserId(), body), this);
    }

}
