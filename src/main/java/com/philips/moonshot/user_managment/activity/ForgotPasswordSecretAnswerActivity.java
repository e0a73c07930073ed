/*
 * Second step of password recovery: it takes a phone number, loads the security questions for that
 * number, shows three of them and sends the user's answers for checking. On creation it reads the
 * number from the intent and starts the question load behind a non-cancelable progress dialog.
 * Verifying stores each answer under its question id, keeps the resulting RequestQuestionAnswers
 * and queues a ResendVerificationCodeRequest. Success forwards that request to
 * ForgotPasswordVerificationActivity and closes this screen. Failures are routed by API error
 * code, and wrong answers are counted.
 */
package com.philips.moonshot.user_managment.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.config.LayoutConfig;
import com.philips.moonshot.common.config.TitleConfig;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.core.AnalyticsTracker;
import com.philips.moonshot.common.network.ApiResponse;
import com.philips.moonshot.common.network.ApiService;
import com.philips.moonshot.common.network.ResponseCallback;
import com.philips.moonshot.common.network.error.ApiError;
import com.philips.moonshot.common.network.error.ApiErrorCase;
import com.philips.moonshot.common.network.error.ApiErrorCode;
import com.philips.moonshot.common.network.error.ApiErrorHandler;
import com.philips.moonshot.common.ui.dialog.DialogHelper;
import com.philips.moonshot.common.ui.form.validation.ValidationMode;
import com.philips.moonshot.user_managment.request.ResendVerificationCodeRequest;
import com.philips.moonshot.user_managment.service.MdsTimeZoneService;
import com.philips.moonshot.user_managment.model.QuestionItem;
import com.philips.moonshot.user_managment.model.RequestQuestionAnswers;
import com.philips.moonshot.user_managment.model.SecurityQuestionsResponse;
import com.philips.moonshot.user_managment.ui.SecretQuestionForm;

import java.util.HashMap;

import javax.inject.Inject;

import retrofit.RetrofitError;

public class ForgotPasswordSecretAnswerActivity extends MoonshotWithToolbarActivity implements ResponseCallback<ApiResponse> {

    private String phoneNumber;
    /**
     * Filled when the questions arrive. showQuestions and verifyAnswerBtnClicked read indices 0 to
     * 2, so the array must hold at least three items.
     */
    private QuestionItem[] securityQuestions;
    /**
     * Keyed by question id and created once per screen, so answering again overwrites the same
     * three keys rather than adding entries.
     */
    private HashMap<String, String> answers;

    @InjectView(R.id.m_id_form_answer_secret_question) SecretQuestionForm secretQuestionForm;
    @InjectView(R.id.btnVerifyAnswer) Button verifyAnswerButton;
    @InjectView(R.id.first_question_row) TextView firstQuestionRow;
    @InjectView(R.id.second_question_row) TextView secondQuestionRow;
    @InjectView(R.id.third_question_row) TextView thirdQuestionRow;
    @Inject DialogHelper dialogHelper;
    @Inject ApiService accountService;
    @Inject ApiErrorHandler errorHandler;

    /**
     * Holds the progress dialog shown most recently, either loading or checking. It is replaced on
     * each show, and onStop cancels the current one.
     */
    private ProgressDialog progressDialog;
    /**
     * Counts incorrect-answer failures for this instance only; it starts again at zero whenever
     * the activity is recreated.
     */
    private int incorrectAttempts = 0;
    /**
     * Kept so onSuccess can forward exactly the request that was verified.
     */
    private RequestQuestionAnswers verificationRequest;

    public static void launch(Context context, String phoneNum) {
        Intent intent = new Intent(context, ForgotPasswordSecretAnswerActivity.class);
        // The extra key must match the one readPhoneNumber reads; without it, the phone number
        // there is null.
        intent.putExtra("PHONE_NUMBER", phoneNum);
        context.startActivity(intent);
    }

    private void showSendCodeFailed(ApiError error) {
        dialogHelper.showMessage(this, R.string.forgot_password_failed_to_send_code);
    }

    private void onQuestionsReceived(SecurityQuestionsResponse response) {
        // The loading dialog is closed before the questions are written into the rows.
        progressDialog.cancel();
        securityQuestions = response.getQuestions();
        showQuestions();
    }

    private void handleUnhandledError(Exception ex, ApiError error) {
        f.a.a_2.a(ex, "Unhandled exception occurred");
        dialogHelper.showMessage(this, R.string.technical_errors_an_error_happened_text);
    }

    /**
     * The loading dialog is always dismissed first. NETWORK errors offer retry or cancel, HTTP
     * errors are shown as an unknown user, and other kinds, or a throwable that is not a
     * RetrofitError, show a generic error.
     */
    private void showErrorDialog(Throwable e) {
        progressDialog.cancel();

        // instanceof is false both for null and for non-Retrofit throwables, so either case leaves
        // kind null and falls through to the generic branch.
        RetrofitError.Kind kind = e instanceof RetrofitError ? ((RetrofitError) e).getKind() : null;
        if (kind == RetrofitError.Kind.NETWORK) {
            // setCancelable(false) means the back key cannot dismiss these dialogs; the user has
            // to press one of the buttons.
            new AlertDialog.Builder(this).setMessage(R.string.technical_errors_error_communicating_text)
                                         .setCancelable(false)
                                         .setPositiveButton(R.string.retry_btn, RetryDialogListener.create(this))
                                         .setNegativeButton(R.string.cancel_btn, CancelDialogListener.create(this))
                                         .show();

        } else if (kind == RetrofitError.Kind.HTTP) {
            new AlertDialog.Builder(this).setMessage(R.string.forgot_password_user_no_exist)
                                         .setCancelable(false)
                                         .setNeutralButton(R.string.ok_text, NoUserDialogListener.create(this))
                                         .show();
        } else {
            new AlertDialog.Builder(this).setMessage(R.string.technical_errors_an_error_happened_text)
                                         .setCancelable(false)
                                         .setNeutralButton(R.string.ok_text, GenericErrorDialogListener.create(this))
                                         .show();
        }
    }

    private void finishAfterError(DialogInterface dialog, int which) {
        finish();
    }

    private void showUserNotExist(ApiError error) {
        dialogHelper.showMessage(this, R.string.forgot_password_user_no_exist);
    }

    private void onLoadError(Throwable e) {
        showErrorDialog(e);
    }

    private void setVerifyEnabled(boolean isValid) {
        verifyAnswerButton.setEnabled(isValid);
    }

    /**
     * finishOnNeutral, finishOnCancel and retryLoadQuestions take the standard dialog-click
     * arguments but do not read them.
     */
    final void finishOnNeutral(DialogInterface dialog, int which) {
        finish();
    }

    private void onIncorrectAnswers(ApiError error) {
        // Example: wrong answers one to four each show the message; the fifth brings the count to
        // 5 and switches to the login screen.
        incorrectAttempts++;

        // After five wrong attempts the user is sent back to the login screen
        if (incorrectAttempts >= 5) {
            LoginActivity.launch(this);
            // Finishing removes this screen, so it is not left behind the login screen.
            this.finish();
        } else {
            dialogHelper.showMessage(this, R.string.forgot_password_incorrect_security_questions_and_answers);
        }
    }

    final void finishOnCancel(DialogInterface dialog, int which) {
        finish();
    }

    final void retryLoadQuestions(DialogInterface dialog, int which) {
        // Retrying shows a new loading dialog and requests questions for the same phone number
        // again.
        loadSecurityQuestions();
    }

    private void readPhoneNumber() {
        // The map is created before the load starts, so it exists by the time verify can be
        // pressed.
        answers = new HashMap<String, String>();
        Intent intent = getIntent();
        phoneNumber = intent.getStringExtra("PHONE_NUMBER");
        // The load begins here during onCreate, so injection must already have supplied
        // accountService.
        loadSecurityQuestions();
    }

    @Override protected LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.activity_forgot_password_secret_answer);
    }

    @Override protected TitleConfig getToolbarConfig() {
        return new TitleConfig(R.string.forgot_pw_title);
    }

    @Override protected boolean showsUpNavigation() {
        return false;
    }

    private void showQuestions() {
        // Only the first three questions are shown; any further entries are ignored.
        firstQuestionRow.setText(securityQuestions[0].getText());
        secondQuestionRow.setText(securityQuestions[1].getText());
        thirdQuestionRow.setText(securityQuestions[2].getText());
    }

    private void loadSecurityQuestions() {
        // No title, indeterminate and not cancelable, so the user waits for the result.
        progressDialog = ProgressDialog.show(this, null, getString(R.string.loading_text), true, false);
        // The question service is created from the injected ApiService on every load. The outcome
        // goes to a success listener or an error listener, each built around this activity.
        accountService.create(MdsTimeZoneService.class)
                      .getSecurityQuestions(phoneNumber)
                      .b(e.h.n.b())
                      .a(e.a.b.a_2.a())
                      .a(SecurityQuestionsSuccessListener.create(this), SecurityQuestionsErrorListener.create(this));
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because readPhoneNumber starts a load that uses accountService.
        // Binding also comes before it because showQuestions writes to the bound rows.
        MoonshotApp.get(this).inject(this);
        ButterKnife.inject(this);
        readPhoneNumber();

        verifyAnswerButton.setEnabled(false);
        secretQuestionForm.setValidationMode(ValidationMode.AUTOMATIC);
        secretQuestionForm.getValidityObservable().addListener(SecretFormChangeListener.create(this));
    }

    @Override protected void onStop() {
        // The null check covers a stop with no dialog shown yet; cancelling here keeps a dialog
        // from staying open over a screen that is no longer visible.
        if (progressDialog != null) {
            progressDialog.cancel();
        }

        super.onStop();
    }

    @OnClick(R.id.btnVerifyAnswer)
    void verifyAnswerBtnClicked() {
        // Each answer is keyed by the id of the question shown in the matching row, so row order
        // must match array order.
        answers.put(securityQuestions[0].getId(), secretQuestionForm.getFirstAnswer().getValue());
        answers.put(securityQuestions[1].getId(), secretQuestionForm.getSecondAnswer().getValue());
        answers.put(securityQuestions[2].getId(), secretQuestionForm.getThirdAnswer().getValue());

        // Replaces the reference to the already cancelled loading dialog with a checking dialog.
        progressDialog = ProgressDialog.show(this, null, getString(R.string.signin_checking_records), true, false);

        verificationRequest = new RequestQuestionAnswers(phoneNumber, answers);
        // The request is kept in verificationRequest beforehand, so the same object reaches the
        // next screen on success.
        getRequestQueue().execute(new ResendVerificationCodeRequest(verificationRequest), this);
    }

    @Override
    public void onSuccess(ApiResponse data, boolean cacheResponse) {
        // The response data is not read; success alone moves the flow on to verification.
        progressDialog.cancel();
        ForgotPasswordVerificationActivity.launch(this, verificationRequest);
        this.finish();
    }

    @Override
    public void onFailure(Exception error) {
        progressDialog.cancel();
        // The failure is recorded before dispatch, so analytics sees every failure, including
        // unhandled ones. The unhandled case also receives the original exception.
        AnalyticsTracker.trackEvent("sendData", "error", error.getMessage());

        // Dispatches the failure to the handler registered for its API error code
        errorHandler.handle(error,
                       new ApiErrorCase(ApiErrorCode.INCORRECT_SECURITY_QUESTIONS_AND_ANSWERS, IncorrectAnswersHandler.create(this)),
                       new ApiErrorCase(ApiErrorCode.COMMON_USER_DOES_NOT_EXIST, UserNotExistHandler.create(this)),
                       new ApiErrorCase(ApiErrorCode.COMMON_VALIDATION_ERROR, ValidationErrorHandler.create(this)),
                       new ApiErrorCase(ApiErrorCode.ANY_UNHANDLED_API_EXCEPTION, UnhandledErrorHandler.create(this, error))
        );
    }
}
