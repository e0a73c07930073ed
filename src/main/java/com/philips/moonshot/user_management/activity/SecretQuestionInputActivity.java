/*
 * Collects three secret questions and answers for a registration profile and then submits the
 * registration. The profile arrives parcelled in the launching intent, and onCreate loads the
 * questions for the device locale on a background thread. Each question row opens
 * SecretQuestionsSelectActivity with the questions not yet chosen, and the pick comes back through
 * onActivityResult under request code 17, 18 or 19. The verify button validates the form, maps
 * each chosen question text back to its id through questionIdByText, attaches the answers to the
 * profile and sends a RegisterUserRequest whose outcome arrives in onSuccess or onFailure.
 * progressDialog is shared by loading and registering and is cancelled when either finishes.
 */
package com.philips.moonshot.user_management.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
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
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.network.apierror.APIErrorCause;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;
import com.philips.moonshot.common.network.apierror.ErrorHandlerRule;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.common.ui.form.validation.ValidationMode;
import com.philips.moonshot.user_management.api.UserApi;
import com.philips.moonshot.user_management.model.QuestionItem;
import com.philips.moonshot.user_management.model.RequestRegisterProfileWithQuestionAnswers;
import com.philips.moonshot.user_management.model.SecurityAnswerItem;
import com.philips.moonshot.user_management.request.RegisterUserRequest;
import com.philips.moonshot.user_management.ui.SecretQuestionForm;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import org.parceler.Parcels;

public class SecretQuestionInputActivity extends MoonshotWithToolbarActivity implements ApiCallback<NetworkHelper>
{
    /**
     * Filled from the "account_profile" extra in onCreate; its question answers are set just
     * before registering, and its phone number is passed on to SMS verification.
     */
    private RequestRegisterProfileWithQuestionAnswers profile;
    @Inject RestAdapterCache apiClient;
    @Inject DeviceInfo deviceInfo;
    @Inject APIErrorMapper errorHandler;
    @Inject NotificationDialogs errorDialogHelper;


    /**
     * Null until the question load succeeds; onStart relies on that to decide whether the loading
     * dialog is still needed.
     */
    QuestionItem[] questionItems;
    @InjectView(R.id.first_question_row) TextView firstQuestionRow;
    @InjectView(R.id.second_question_row) TextView secondQuestionRow;
    @InjectView(R.id.third_question_row) TextView thirdQuestionRow;
    @InjectView(R.id.m_id_form_secret_question) SecretQuestionForm secretQuestionForm;
    @InjectView(R.id.btnVerify) Button verifyButton;


    /**
     * Maps question text to question id, built from questionItems, because the rows hold only the
     * displayed text. If two questions share the same text, only the last id is kept.
     */
    HashMap<String, String> questionIdByText;
    ProgressDialog progressDialog;
    /**
     * Kept so onDestroy can unsubscribe, which stops the load callbacks from touching the activity
     * after it is destroyed.
     */
    private rx.Subscription questionsSubscription;

    /**
     * Wraps the profile with Parceler under "account_profile", the same key onCreate unwraps.
     */
    public static void start(Context context, RequestRegisterProfileWithQuestionAnswers profile)
    {
        Intent intent = new Intent(context, SecretQuestionInputActivity.class);
        intent.putExtra("account_profile", Parcels.wrap(profile));
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Dependency injection has to run before onActivateNow, because the load uses apiClient
        // and deviceInfo.
        MoonshotApp.daggerComponent.inject(this);
        ButterKnife.inject(this);

        profile = (RequestRegisterProfileWithQuestionAnswers) Parcels.unwrap(getIntent().getParcelableExtra("account_profile"));
        onActivateNow();
        // The button starts disabled; in AUTOMATIC mode the validator callback below then enables
        // it only while the form reports valid input.
        verifyButton.setEnabled(false);
        secretQuestionForm.setValidationMode(ValidationMode.AUTOMATIC);
        secretQuestionForm.getValidator().setValidationCallback(isValid -> verifyButton.setEnabled(isValid));

    }

    @Override protected void onResume()
    {
        super.onResume();
        AnalyticsTracker.trackPage("Secret questions input");
    }

    @Override protected void onStart()
    {
        super.onStart();
        // Shown again while the questions are still loading, since onStop cancelled it.
        if(progressDialog != null && questionItems == null)
            progressDialog.show();
    }

    @Override protected void onStop()
    {
        // Cancelling here keeps the dialog window from outliving the visible activity; onStart
        // shows the same dialog again if the load has not finished.
        if(progressDialog != null)
            progressDialog.cancel();
        super.onStop();
    }

    @Override protected void onDestroy()
    {
        if(questionsSubscription != null)
            questionsSubscription.unsubscribe();
        super.onDestroy();
    }

    // Loads the available secret questions; on failure offers a retry
    protected void onActivateNow()
    {
        // The dialog is indeterminate and cannot be cancelled by the user, so the screen stays
        // blocked until a load callback cancels it.
        progressDialog = ProgressDialog.show(this, null, getString(R.string.loading_text), true, false);
        // The request runs on a new thread and its results are delivered on the main thread, so
        // both lambdas below can touch views and dialogs directly.
        questionsSubscription = apiClient.getService(UserApi.class).getStaticSecurityQuestions(deviceInfo.getLocale().toLanguageTag()).subscribeOn(rx.schedulers.Schedulers.newThread()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response ->
        {
            progressDialog.cancel();
            questionItems = response.getStaticQuestions();
            questionIdByText = new HashMap<>();
            for (QuestionItem question : questionItems)
            {
                questionIdByText.put(question.getText(), question.getId());
            }
        }, error ->
        {
            // Setting the dialog to null keeps onStart from showing it again while the retry
            // prompt is up. Retry calls onActivateNow again, which creates a fresh dialog and
            // subscription; Cancel closes the screen.
            progressDialog.cancel();
            progressDialog = null;
            // The same map records the message shown and then the button pressed, and is sent to
            // analytics only after the user answers.
            HashMap<String, Object> analyticsData = new HashMap<>();
            analyticsData.put("inAppNotification", getString(R.string.technical_errors_error_communicating_text));
            new AlertDialog.Builder(this).setMessage(R.string.technical_errors_error_communicating_text)
                    .setCancelable(false)
                    .setPositiveButton(R.string.retry_btn, (dialog, which) ->
                    {
                        analyticsData.put("inAppNotificationResponse", getString(R.string.retry_btn));
                        AnalyticsTracker.trackWithData("sendData", analyticsData);
                        onActivateNow();
                    })
                    .setNegativeButton(R.string.cancel_btn, (dialog, which) ->
                    {
                        analyticsData.put("inAppNotificationResponse", getString(R.string.cancel_btn));
                        AnalyticsTracker.trackWithData("sendData", analyticsData);
                        finish();
                    }).show();
        });
    }

    @Override protected StringId getTitleId()
    {
        return new StringId(R.string.secret_question_input_title);
    }

    @Override protected ContentLayoutId getContentLayout()
    {
        return new ContentLayoutId(R.layout.activity_secret_question_input);
    }

    @Override public void onBackPressed()
    {
        super.onBackPressed();
    }

    @OnClick(R.id.first_question_row) void onFirstQuestiOnClick()
    {
        // Each row offers only the questions not shown in any row, so one question cannot be
        // picked twice. Request codes 17, 18 and 19 tell onActivityResult which row to fill.
        Intent intent = new Intent(this, SecretQuestionsSelectActivity.class);
        intent.putExtra("QUESTIONS", Parcels.wrap(getUnselectedQuestions()));
        startActivityForResult(intent, 17);
    }

    @OnClick(R.id.second_question_row) void onSecondQuestiOnClick()
    {
        Intent intent = new Intent(this, SecretQuestionsSelectActivity.class);
        intent.putExtra("QUESTIONS", Parcels.wrap(getUnselectedQuestions()));
        startActivityForResult(intent, 18);
    }

    @OnClick(R.id.third_question_row) void onThirdQuestiOnClick()
    {
        Intent intent = new Intent(this, SecretQuestionsSelectActivity.class);
        intent.putExtra("QUESTIONS", Parcels.wrap(getUnselectedQuestions()));
        startActivityForResult(intent, 19);
    }

    @OnClick(R.id.btnVerify) void verifyBtnOnClick()
    {

        // validateForm shows its own error message, so nothing more needs to be reported here when
        // it fails.
        boolean isFormValid = validateForm();
        if(isFormValid)
        {
            progressDialog = ProgressDialog.show(this, null, getString(R.string.registering_text), true, false);
            ArrayList<SecurityAnswerItem> questionItemsList = onActivateLater();
            // The three answers replace whatever the profile held. The request is sent without
            // cache and reports back to this activity through ApiCallback.
            profile.setQuestionAnswers(questionItemsList.toArray(new SecurityAnswerItem[questionItemsList.size()]));
            getRequestExecutor().executeWithoutCache(new RegisterUserRequest(profile), this);
        }
    }

    /**
     * Builds the three answers in row order, pairing each row's question id, looked up by the
     * row's text, with the answer field under that row. A row still showing placeholder text would
     * map to a null id, but verifyBtnOnClick runs validateForm first, which rejects that case.
     */
    protected ArrayList<SecurityAnswerItem> onActivateLater()
    {
        ArrayList<SecurityAnswerItem> questionItems = new ArrayList<>();
        questionItems.add(new SecurityAnswerItem(questionIdByText.get(firstQuestionRow.getText().toString()), secretQuestionForm.addSeparators().getValue()));
        questionItems.add(new SecurityAnswerItem(questionIdByText.get(secondQuestionRow.getText().toString()), secretQuestionForm.getSecondAnswerValue().getValue()));
        questionItems.add(new SecurityAnswerItem(questionIdByText.get(thirdQuestionRow.getText().toString()), secretQuestionForm.getThirdAnswerValue().getValue()));
        return questionItems;
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // 20 is the result code SecretQuestionsSelectActivity sets when a question was picked
        if (resultCode == 20)
        {
            String selectedQuestion = data.getStringExtra("selectedQuestion");

            if(requestCode == 17)
            {
                firstQuestionRow.setText(selectedQuestion);
                secretQuestionForm.getFirstAnswerElement().setVisibility(View.VISIBLE);
                // Picking a new question reveals that row's answer field and clears the old
                // answer, so an answer typed for the previous question is not kept.
                secretQuestionForm.addSeparators().setValue("");
            }
            if(requestCode == 18)
            {
                secondQuestionRow.setText(selectedQuestion);
                secretQuestionForm.getSecondAnswerElement().setVisibility(View.VISIBLE);
                secretQuestionForm.getSecondAnswerValue().setValue("");
            }
            if(requestCode == 19)
            {
                thirdQuestionRow.setText(selectedQuestion);
                secretQuestionForm.getThirdAnswerElement().setVisibility(View.VISIBLE);
                secretQuestionForm.getThirdAnswerValue().setValue("");
            }
        }
    }

    @Override protected boolean requiresLogin()
    {
        return false;
    }

    /**
     * Keeps only the questions whose text matches none of the three rows, so a row's own current
     * question is also left out when that row is reopened. For example, with five questions and
     * two rows filled, three are offered.
     */
    private ArrayList<QuestionItem> getUnselectedQuestions()
    {
        ArrayList<QuestionItem> questionItemToSet = new ArrayList<>();
        for (QuestionItem question : questionItems)
        {
            if(! question.getText().equals(firstQuestionRow.getText().toString()) && ! question.getText().equals(secondQuestionRow.getText().toString()) && ! question.getText().equals(thirdQuestionRow.getText().toString()))
                questionItemToSet.add(question);
        }
        return questionItemToSet;
    }

    private boolean validateForm()
    {

        // A row that still shows the placeholder text has no question chosen yet.
        if(firstQuestionRow.getText().equals(getString(R.string.select_question_ghost_text)) || secondQuestionRow.getText().equals(getString(R.string.select_question_ghost_text)) || thirdQuestionRow.getText().equals(getString(R.string.select_question_ghost_text)))
        {
            errorDialogHelper.showMessage(this, R.string.select_question_not_complete_form_error);
            return false;
        }

        String firstAnswer = secretQuestionForm.addSeparators().getValue();
        String secondAnswer = secretQuestionForm.getSecondAnswerValue().getValue();
        String thirdAnswer = secretQuestionForm.getThirdAnswerValue().getValue();

        // Checks run in this order: unchosen rows, then identical answers, then blank answers, and
        // the first failure shows its message and stops. Two empty answers are equal to each
        // other, so they produce the same-answer message before the blank check is reached.
        if(firstAnswer.equals(secondAnswer) || firstAnswer.equals(thirdAnswer) || secondAnswer.equals(thirdAnswer))
        {
            errorDialogHelper.showMessage(this, R.string.select_question_same_answer_error);
            return false;
        }

        // Because of trim, an answer made only of spaces counts as blank.
        if(firstAnswer.trim().length() == 0 || secondAnswer.trim().length() == 0 || thirdAnswer.trim().length() == 0)
        {
            errorDialogHelper.showMessage(this, R.string.select_question_not_complete_form_error);
            return false;
        }

        return true;
    }

    @Override public void onSuccess(NetworkHelper networkHelper, boolean fromCache)
    {
        // The registering dialog is dismissed, and the flow moves on to SMS verification for the
        // profile's phone number.
        progressDialog.cancel();
        progressDialog = null;
        VerifySMSActivity.startWithBackMessage(this, profile.getPhone(), true);

    }

    @Override public void onFailure(Exception exception)
    {
        // The exception message is recorded in analytics before any dialog is shown.
        AnalyticsTracker.trackEvent("sendData", "error", exception.getMessage());

        progressDialog.cancel();
        progressDialog = null;

        // One handler serves both REGISTRATION_DHP_DOWN causes, so both show the
        // server-unavailable message.
        APIExceptionHandler dhpDownExceptionHandler = apiError -> errorDialogHelper.showMessage(this, R.string.technical_errors_server_unavailable_text);

        // Each rule pairs an error cause with the dialog message to show; the
        // ANY_UNHANDLED_API_EXCEPTION rule also logs the exception through Timber.
        errorHandler.handle(exception, new ErrorHandlerRule(APIErrorCause.NETWORK_UNAVAILABLE, apiError -> errorDialogHelper.showMessage(this, R.string.technical_errors_error_communicating_text)),
                new ErrorHandlerRule(APIErrorCause.NETWORK_SERVER_UNREACHABLE, apiError -> errorDialogHelper.showMessage(this, R.string.technical_errors_server_unavailable_text)),
                new ErrorHandlerRule(APIErrorCause.REGISTRATION_USER_ALREADY_REGISTERED, apiError -> errorDialogHelper.showMessage(this, R.string.phone_in_use_text)),
                new ErrorHandlerRule(APIErrorCause.COMMON_VALIDATION_ERROR, apiError -> errorDialogHelper.showMessage(this, R.string.invalid_phone_number_text)),
                new ErrorHandlerRule(APIErrorCause.REGISTRATION_DHP_DOWN_1, dhpDownExceptionHandler),
                new ErrorHandlerRule(APIErrorCause.REGISTRATION_DHP_DOWN_2, dhpDownExceptionHandler),
                new ErrorHandlerRule(APIErrorCause.ANY_UNHANDLED_API_EXCEPTION, apiError ->
                {
                    timber.log.Timber.e(exception, "Unhandled exception occurred");
                    errorDialogHelper.showMessage(this, R.string.technical_errors_an_error_happened_text);
                }));
    }
}
