/*
 * Collects three security questions and answers for a phone-number-based flow. onCreate runs
 * loadQuestions, which shows a progress dialog and subscribes to a network request. On success,
 * onQuestionsLoaded stores the questions and a text-to-id map; on failure, showLoadError offers
 * retry or cancel. Each row opens SecretQuestionsSelectActivity with the questions not yet chosen,
 * and onActivityResult writes the pick into that row and reveals a cleared answer field.
 * verifyBtnOnClick runs validateAnswers and passes the phone number and three question-id/answer
 * pairs to VerifySMSActivity.
 */
package com.philips.moonshot.user_managment.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.philips.moonshot.common.network.ApiService;
import com.philips.moonshot.common.network.error.ApiErrorHandler;
import com.philips.moonshot.common.toolbar.LayoutConfig;
import com.philips.moonshot.common.toolbar.TitleConfig;
import com.philips.moonshot.common.tracking.ConnectionChecker;
import com.philips.moonshot.common.ui.alert.DialogHelper;
import com.philips.moonshot.common.ui.form.validation.ValidationMode;
import com.philips.moonshot.user_managment.model.QuestionItem;
import com.philips.moonshot.user_managment.model.QuestionList;
import com.philips.moonshot.user_managment.model.SecurityAnswerItem;
import com.philips.moonshot.user_managment.service.MdsTimeZoneService;
import com.philips.moonshot.user_managment.ui.SecretQuestionForm;

import java.util.ArrayList;
import java.util.HashMap;

import org.parceler.Parcels;

public class SecretQuestionInputActivity extends MoonshotWithToolbarActivity {

    @InjectView(R.id.first_question_row)
    TextView firstQuestionRow;
    @InjectView(R.id.second_question_row)
    TextView secondQuestionRow;
    @InjectView(R.id.third_question_row)
    TextView thirdQuestionRow;

    @InjectView(R.id.m_id_form_secret_question)
    SecretQuestionForm secretQuestionForm;
    @InjectView(R.id.btnVerify)
    Button verifyButton;
    /**
     * Maps question text to id, because the rows hold only the displayed text while
     * SecurityAnswerItem needs the id. If two questions share a text, the last id wins. The map
     * stays null until the questions load.
     */
    private HashMap<String, String> questionIdsByText;

    ConnectionChecker schedulerProvider;

    ApiService networkService;

    DialogHelper messageDisplayer;
    ApiErrorHandler networkClient;

    /**
     * Stays set after a successful load, but showLoadError sets it to null, so onStart no longer
     * reshows it after a failure.
     */
    private ProgressDialog progressDialog;
    private e.u questionsSubscription;
    private String phoneNumber;
    /**
     * Null until the first successful load; getAvailableQuestions requires it to be set.
     */
    private QuestionItem[] questionItems;

    /**
     * The phone number travels in the PHONE_NUMBER extra, and onCreate reads it back with that
     * key.
     */
    public static void launch(Context context, String phoneNumber) {
        Intent intent = new Intent(context, SecretQuestionInputActivity.class);
        intent.putExtra("PHONE_NUMBER", phoneNumber);
        context.startActivity(intent);
    }

    @Override
    protected LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.activity_secret_question_input);
    }

    @Override
    protected TitleConfig getTitleConfig() {
        return new TitleConfig(R.string.secret_question_input_title);
    }

    @Override
    protected boolean isFinishIfLoggedOut() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 20: a question was picked; 17, 18 and 19 identify the first, second and third row.
        if (resultCode == 20) {
            // This same text later serves as the key into questionIdsByText and as the exclusion
            // filter in getAvailableQuestions.
            String questionName = data.getStringExtra("selectedQuestion");
            if (requestCode == 17) {
                firstQuestionRow.setText(questionName);
                secretQuestionForm.getFirstAnswerElement().setVisibility(View.VISIBLE);
                // Clearing the answer stops an answer typed for the previous question from
                // carrying over to the new one.
                secretQuestionForm.getFirstAnswer().setValue("");
            }
            if (requestCode == 18) {
                secondQuestionRow.setText(questionName);
                secretQuestionForm.getSecondAnswerElement().setVisibility(View.VISIBLE);
                secretQuestionForm.getSecondAnswer().setValue("");
            }
            if (requestCode == 19) {
                thirdQuestionRow.setText(questionName);
                secretQuestionForm.getThirdAnswerElement().setVisibility(View.VISIBLE);
                secretQuestionForm.getThirdAnswer().setValue("");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoonshotApp.from(this).inject(this);
        ButterKnife.inject(this);
        g().b(false);
        // Requires the extras that launch sets; without them getExtras returns null and this line
        // throws.
        phoneNumber = getIntent().getExtras().getString("PHONE_NUMBER");
        loadQuestions();
        // The button starts disabled, and from then on the form's validity stream in AUTOMATIC
        // mode turns it on and off.
        verifyButton.setEnabled(false);
        secretQuestionForm.setValidationMode(ValidationMode.AUTOMATIC);
        secretQuestionForm.validityChanges().a(valid -> {
            setVerifyButtonEnabled(valid);
        });
    }

    @OnClick(R.id.first_question_row)
    void onFirstQuestiOnClick() {
        Intent intent = new Intent(this, SecretQuestionsSelectActivity.class);
        // Only questions not shown in any row are offered, so a question cannot be picked twice.
        // Parcels.wrap lets the list travel as a parcelable extra.
        intent.putExtra("QUESTIONS", Parcels.wrap(getAvailableQuestions()));
        startActivityForResult(intent, 17);
    }

    @OnClick(R.id.second_question_row)
    void onSecondQuestiOnClick() {
        Intent intent = new Intent(this, SecretQuestionsSelectActivity.class);
        intent.putExtra("QUESTIONS", Parcels.wrap(getAvailableQuestions()));
        startActivityForResult(intent, 18);
    }

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {

    }

    /**
     * Shows the progress dialog again if the questions are still loading.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // After a failed load progressDialog is null, so no spinner reappears over the error
        // alert. After a successful load questionItems is set, so the spinner is not shown again.
        if (progressDialog != null && questionItems == null) {
            progressDialog.show();
        }
    }

    @Override
    protected void onStop() {
        // Cancelled here and shown again in onStart, so the dialog never stays attached to a
        // stopped activity.
        if (progressDialog != null) {
            progressDialog.cancel();
        }
        super.onStop();
    }

    /**
     * A question request still in flight must not reach this screen once it is gone.
     */
    @Override
    protected void onDestroy() {
        if (questionsSubscription != null) {
            questionsSubscription.b();
        }
        super.onDestroy();
    }

    @OnClick(R.id.third_question_row)
    void onThirdQuestiOnClick() {
        Intent intent = new Intent(this, SecretQuestionsSelectActivity.class);
        intent.putExtra("QUESTIONS", Parcels.wrap(getAvailableQuestions()));
        startActivityForResult(intent, 19);
    }

    @OnClick(R.id.btnVerify)
    void verifyBtnOnClick() {
        if (validateAnswers()) {
            ArrayList<SecurityAnswerItem> answerItems = new ArrayList<>();
            // Each row's displayed text is turned back into its question id through
            // questionIdsByText. Answers are sent exactly as typed, untrimmed, although
            // validateAnswers trims them for its blank check.
            answerItems.add(new SecurityAnswerItem(questionIdsByText.get(firstQuestionRow.getText().toString()), (String) secretQuestionForm.getFirstAnswer().getValue()));
            answerItems.add(new SecurityAnswerItem(questionIdsByText.get(secondQuestionRow.getText().toString()), (String) secretQuestionForm.getSecondAnswer().getValue()));
            answerItems.add(new SecurityAnswerItem(questionIdsByText.get(thirdQuestionRow.getText().toString()), (String) secretQuestionForm.getThirdAnswer().getValue()));
            VerifySMSActivity.launch(this, phoneNumber, answerItems);
        }
    }

    private void onQuestionsLoaded(QuestionList questionList) {
        // Hides the spinner but keeps the reference; once questionItems is non-null, onStart stops
        // reshowing it.
        progressDialog.cancel();
        questionItems = questionList.getQuestions();
        questionIdsByText = new HashMap<>();
        for (QuestionItem questionItem : questionItems) {
            questionIdsByText.put(questionItem.getText(), questionItem.getId());
        }
    }

    private void showLoadError(Throwable throwable) {
        progressDialog.cancel();
        // Nulling the dialog stops onStart from reshowing it behind the error alert; a retry
        // creates a fresh one.
        progressDialog = null;
        // The alert cannot be dismissed by back or outside taps. The user must choose retry, which
        // calls loadQuestions again, or cancel, which finishes the activity.
        new AlertDialog.Builder(this)
                .setMessage(R.string.technical_errors_error_communicating_text)
                .setCancelable(false)
                .setPositiveButton(R.string.retry_btn, (dialog, which) -> onRetryClicked(dialog, which))
                .setNegativeButton(R.string.cancel_btn, (dialog, which) -> onCancelClicked(dialog, which))
                .show();
    }

    private void onCancelClicked(DialogInterface dialog, int i) {
        finish();
    }

    private void setVerifyButtonEnabled(boolean enabled) {
        verifyButton.setEnabled(enabled);
    }

    final void onRetryClicked(DialogInterface dialogInterface, int i) {
        loadQuestions();
    }

    private void loadQuestions() {
        // Indeterminate and not cancelable, so the screen stays blocked until onQuestionsLoaded or
        // showLoadError cancels it.
        progressDialog = ProgressDialog.show(this, null, getString(R.string.loading_text), true, false);
        // The final call's first lambda receives the QuestionList and the second any error. The
        // returned subscription is kept for onDestroy, and a retry overwrites it.
        questionsSubscription = networkService.create(MdsTimeZoneService.class)
                .c(schedulerProvider.getScheduler())
                .b(e.h.n.b())
                .a(e.a.b.a_2.a())
                .a(questionList -> onQuestionsLoaded(questionList), throwable -> showLoadError(throwable));
    }

    /**
     * Example: with questions A, B, C and D and rows showing A and C, the list offered is B and D.
     * A row still showing the placeholder text excludes nothing, unless some question has exactly
     * that text.
     */
    private ArrayList<QuestionItem> getAvailableQuestions() {
        ArrayList<QuestionItem> questionItems = new ArrayList<>();

        for (QuestionItem questionItem : this.questionItems) {
            if (!questionItem.getText().equals(firstQuestionRow.getText().toString()) &&
                    !questionItem.getText().equals(secondQuestionRow.getText().toString()) &&
                    !questionItem.getText().equals(thirdQuestionRow.getText().toString())) {
                questionItems.add(questionItem);
            }
        }
        return questionItems;
    }

    /**
     * Runs three checks in order: every row has a question chosen, the three answers differ
     * pairwise, and none is blank after trimming. The first check that fails shows its message and
     * returns false.
     */
    private boolean validateAnswers() {
        boolean isSuccesful = true;
        if (firstQuestionRow.getText().equals(getString(R.string.select_question_ghost_text)) ||
                secondQuestionRow.getText().equals(getString(R.string.select_question_ghost_text)) ||
                thirdQuestionRow.getText().equals(getString(R.string.select_question_ghost_text))) {

            isSuccesful = false;
            messageDisplayer.showMessage(this, R.string.select_question_not_complete_form_error);
        } else {
            String answerOne = (String) secretQuestionForm.getFirstAnswer().getValue();
            String answerTwo = (String) secretQuestionForm.getSecondAnswer().getValue();
            String answerThree = (String) secretQuestionForm.getThirdAnswer().getValue();
            // The comparison is exact and case-sensitive, so "Rex" and "rex" count as different.
            // Two empty answers are equal, so they fail here with the same-answer message before
            // the blank check is reached.
            if (answerOne.equals(answerTwo) || answerOne.equals(answerThree) || answerTwo.equals(answerThree)) {
                isSuccesful = false;
                messageDisplayer.showMessage(this, R.string.select_question_same_answer_error);
            } else if (answerOne.trim().length() == 0 || answerTwo.trim().length() == 0 || answerThree.trim().length() == 0) {
                isSuccesful = false;
                messageDisplayer.showMessage(this, R.string.select_question_not_complete_form_error);
            }
        }
        return isSuccesful;
    }
}
