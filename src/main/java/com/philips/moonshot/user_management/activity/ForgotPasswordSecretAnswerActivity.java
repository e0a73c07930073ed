/*
 * Lets a user who forgot their password answer three security questions loaded for a phone number.
 * onCreate injects dependencies and views, then onActivateNow reads the phone number and calls
 * fetchQuestions, which loads the questions off the main thread and writes them into the three
 * rows; a load failure goes to showError. The verify button is enabled only while the form
 * validator reports valid input. A click sends the answers in a reset request: onSuccess opens the
 * verification screen, and onFailure maps the error cause to a message. Both requests share
 * progressDialog, which each callback and onStop cancel.
 */
package com.philips.moonshot.user_management.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.Button;
import android.widget.TextView;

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
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.network.apierror.APIErrorCause;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.network.apierror.ErrorHandlerRule;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.common.ui.form.validation.ValidationMode;
import com.philips.moonshot.user_management.api.UserApi;
import com.philips.moonshot.user_management.model.QuestionItem;
import com.philips.moonshot.user_management.model.RequestQuestionAnswers;
import com.philips.moonshot.user_management.request.ResetPasswordMobileRequest;
import com.philips.moonshot.user_management.ui.SecretQuestionForm;

import java.util.HashMap;

import javax.inject.Inject;

import retrofit.RetrofitError;

public class ForgotPasswordSecretAnswerActivity extends MoonshotWithToolbarActivity implements ApiCallback<NetworkHelper> {

    @Inject
    RestAdapterCache apiClient;

    @Inject
    NotificationDialogs dialogs;

    @InjectView(R.id.m_id_form_answer_secret_question)
    SecretQuestionForm secretQuestionForm;

    @InjectView(R.id.btnVerifyAnswer)
    Button verifyAnswerButton;

    @InjectView(R.id.first_question_row)
    TextView firstQuestionRow;

    @InjectView(R.id.second_question_row)
    TextView secondQuestionRow;

    @InjectView(R.id.third_question_row)
    TextView thirdQuestionRow;

    @InjectView(R.id.forgot_your_answers)
    TextView forgotYourAnswers;

    /**
     * Counts wrong-answer failures for this activity instance; onFailure compares it against 5.
     */
    int incorrectAttempts = 0;
    /**
     * Set from the fetch response; onActivateLater and verifyAnswerBtnClicked read indices 0 to 2,
     * so the response must hold at least three questions.
     */
    QuestionItem[] questions;
    /**
     * Holds whichever dialog was shown last; each show in fetchQuestions or verifyAnswerBtnClicked
     * replaces the reference.
     */
    ProgressDialog progressDialog;
    /**
     * Created once in onActivateNow and reused; a second verify overwrites the same three
     * question-id keys.
     */
    private HashMap<String, String> answers;
    private String phoneNumber;
    private RequestQuestionAnswers requestAnswers;

    /**
     * The "PHONE_NUMBER" extra key must match the one read in onActivateNow.
     */
    public static void start(Context context, String phoneNumber) {
        Intent intent = new Intent(context, ForgotPasswordSecretAnswerActivity.class);
        intent.putExtra("PHONE_NUMBER", phoneNumber);
        context.startActivity(intent);
    }

    @Inject
    APIErrorMapper errorHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependency injection must come first because fetchQuestions uses apiClient, and view
        // binding must come before onActivateNow because it writes to forgotYourAnswers.
        MoonshotApp.daggerComponent.inject(this);
        ButterKnife.inject(this);
        onActivateNow();
        // The button starts disabled; with AUTOMATIC validation, the callback below re-enables it
        // each time the validator reports valid.
        verifyAnswerButton.setEnabled(false);
        secretQuestionForm.setValidationMode(ValidationMode.AUTOMATIC);
        secretQuestionForm.getValidator().setValidationCallback(isValid -> verifyAnswerButton.setEnabled(isValid));
    }

    @Override
    protected void onStop() {
        // Cancelling on stop keeps a loading dialog from outliving the visible activity.
        if (progressDialog != null) {
            progressDialog.cancel();
        }
        super.onStop();
    }

    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.reset_pw_title);
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_forgot_password_secret_answer);
    }

    private void onActivateNow() {
        String forgotAnswerText = getString(R.string.forgot_answer);
        SpannableString spanTxt = new SpannableString(forgotAnswerText);
        // The underline spans the whole text, from index 0 to its length.
        spanTxt.setSpan(new UnderlineSpan(), 0, forgotAnswerText.length(), 0);
        forgotYourAnswers.setText(spanTxt);
        answers = new HashMap<>();
        phoneNumber = getIntent().getStringExtra("PHONE_NUMBER");
        fetchQuestions();
    }

    final void onActivateLater() {
        firstQuestionRow.setText(questions[0].getText());
        secondQuestionRow.setText(questions[1].getText());
        thirdQuestionRow.setText(questions[2].getText());
    }

    final void fetchQuestions() {
        // indeterminate is true and cancelable is false, so the back key cannot dismiss the
        // loading dialog while the request runs.
        progressDialog = ProgressDialog.show(this, null, getString(R.string.loading_text), true, false);

        // Make call and schedule it
        apiClient.getService(UserApi.class)
                .getUserSecurityQuestions(phoneNumber)
                .subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // observeOn places this callback on the main thread, so the rows can be
                    // updated directly.
                    progressDialog.cancel();
                    questions = response.getQuestions();
                    onActivateLater();
                }, throwable -> showError(throwable));
    }

    @Override
    protected boolean requiresLogin() {
        return false;
    }

    @OnClick(R.id.btnVerifyAnswer)
    void verifyAnswerBtnClicked() {

        // The first answer comes through addSeparators() and the other two through their own
        // getters; each value is keyed by the id of the question shown in the matching row.
        answers.put(questions[0].getId(), secretQuestionForm.addSeparators().getValue());
        answers.put(questions[1].getId(), secretQuestionForm.getSecondAnswerValue().getValue());
        answers.put(questions[2].getId(), secretQuestionForm.getThirdAnswerValue().getValue());
        progressDialog = ProgressDialog.show(this, null, getString(R.string.signin_checking_records), true, false);
        requestAnswers = new RequestQuestionAnswers(phoneNumber, answers);

        // The result comes back to this activity's onSuccess or onFailure, since it is the
        // ApiCallback passed here.
        getRequestExecutor().executeWithoutCache(new ResetPasswordMobileRequest(requestAnswers), this);
    }

    @OnClick(R.id.forgot_your_answers)
    void onForgotYourAnswers() {
        ContactCustomeCareActivity.start(this, phoneNumber);
    }

    @Override
    public void onFailure(final Exception exception) {
        progressDialog.cancel();
        // The exception message is sent to analytics before the error handler picks a rule.
        AnalyticsTracker.trackEvent("sendData", "error", exception.getMessage());

        // For wrong answers, the counter is incremented before the comparison: failures 1 to 4
        // show the incorrect-answer message, and the fifth makes the count 5, which opens login
        // and finishes.
        errorHandler.handle(exception,
                new ErrorHandlerRule(APIErrorCause.INCORRECT_SECURITY_QUESTIONS_AND_ANSWERS, error -> {
                    // Too many wrong answers send the user back to the login screen
                    if (++incorrectAttempts >= 5) {
                        LoginActivity.launch(this);
                        finish();
                    } else {
                        dialogs.showMessage(this, R.string.forgot_password_incorrect_security_questions_and_answers);
                    }
                }),
                new ErrorHandlerRule(APIErrorCause.COMMON_USER_DOES_NOT_EXIST,
                        error -> dialogs.showMessage(this, R.string.forgot_password_user_no_exist)),
                new ErrorHandlerRule(APIErrorCause.COMMON_VALIDATION_ERROR,
                        error -> dialogs.showMessage(this, R.string.forgot_password_failed_to_send_code)),
                new ErrorHandlerRule(APIErrorCause.ANY_UNHANDLED_API_EXCEPTION, error -> {
                    // Only the unhandled case logs the full exception; the user still sees only
                    // the generic message.
                    timber.log.Timber.e(exception, "Unhandled exception occurred");
                    dialogs.showMessage(this, R.string.technical_errors_an_error_happened_text);
                })
        );

    }

    @Override
    public void onSuccess(final NetworkHelper object, boolean fromCache) {
        progressDialog.cancel();
        // requestAnswers, holding the phone number and answers, is passed on to the verification
        // screen; finish removes this screen from the back stack.
        ForgotPasswordVerificationActivity.start(this, requestAnswers, false, phoneNumber);
        finish();
    }

    /**
     * Handles failures while loading questions. NETWORK offers a retry, HTTP is shown as an
     * unknown user, and other errors get a general message. Every choice is tracked along
     * with the error message.
     */
    private void showError(Throwable error) {
        progressDialog.cancel();
        // The button lambdas capture params, and the response key is added only when a button is
        // tapped, so each dialog sends one analytics event.
        HashMap<String, Object> params = new HashMap<>();
        params.put("error", error.getMessage());

        // A throwable that is not a RetrofitError gives a null kind and falls through to the
        // general-message branch.
        RetrofitError.Kind kind = error instanceof RetrofitError ? ((RetrofitError) error).getKind() : null;
        if (kind == RetrofitError.Kind.NETWORK) {
            // Every dialog here is non-cancelable, so the user must tap a button, and each button
            // records its label as the response.
            new AlertDialog.Builder(this).setMessage(R.string.technical_errors_error_communicating_text)
                    .setCancelable(false).setPositiveButton(R.string.retry_btn, (dialog, which) -> {
                        params.put("inAppNotificationResponse", getString(R.string.retry_btn));
                        AnalyticsTracker.trackWithData("sendData", params);
                        // Retrying calls fetchQuestions again, which shows a fresh loading dialog
                        // and replaces progressDialog.
                        fetchQuestions();
                    })
                    .setNegativeButton(R.string.cancel_btn, (dialog, which) -> {
                        params.put("inAppNotificationResponse", getString(R.string.cancel_btn));
                        AnalyticsTracker.trackWithData("sendData", params);
                        finish();
                    }).show();
        } else if (kind == RetrofitError.Kind.HTTP) {
            // An HTTP error while loading questions is shown as a user who does not exist, and the
            // screen closes on OK.
            new AlertDialog.Builder(this).setMessage(R.string.forgot_password_user_no_exist)
                    .setCancelable(false).setNeutralButton(R.string.ok_text, (dialog, which) -> {
                        params.put("inAppNotificationResponse", getString(R.string.ok_text));
                        AnalyticsTracker.trackWithData("sendData", params);
                        finish();
                    }).show();
        } else {
            new AlertDialog.Builder(this).setMessage(R.string.technical_errors_an_error_happened_text)
                    .setCancelable(false).setNeutralButton(R.string.ok_text, (dialog, which) -> {
                        params.put("inAppNotificationResponse", getString(R.string.ok_text));
                        AnalyticsTracker.trackWithData("sendData", params);
                        finish();
                    }).show();
        }
    }

}
