/*
 * Drives the reset security questions screen and the password step it starts, the way a signed-in
 * phone user would, against the backend the SignedInUser helper provides. The three questions the
 * test picks and the answers it types also build a reset-by-mobile request sent straight to the
 * backend at the end. That request succeeding after the password step finishes shows the new
 * answers were stored. Each started activity's intent is taken from the previous screen's shadow
 * and built by hand, so the order of clicks, looper idles and result deliveries matters.
 */
package com.philips.moonshot.user_management.activity;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.philips.moonshot.R;
import com.philips.moonshot.my_data.SignedInUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import static com.philips.moonshot.my_data.SignedInUser.shownMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * Reset security questions, opened the way the profile screen opens it
 * (ResetSecurityQuestionsActivity.start): three picked questions and answers go on to the password
 * step, a wrong password is refused, the right one saves them, and forgot password by phone then
 * accepts the new answers.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetSecurityQuestionsActivityTest {

    /**
     * Phone account signed in before each test; the same number is used again in the
     * reset-by-mobile request and to read the SMS it triggers.
     */
    private static final String PHONE = "+15550001006";
    private SignedInUser user;

    @Before
    public void signIn() throws IOException {
        user = new SignedInUser();
        user.signIn(PHONE);
    }

    /** ButterKnife's click debouncer re-enables clicks on the main looper; run it before the next test. */
    @After
    public void stop() {
        idleMainLooper();
        user.stop();
    }

    @Test
    public void newAnswersAreSavedWithThePassword() throws IOException {
        // A plain activity exists only to call start on it, so the screen is built from exactly
        // the intent that start produced.
        Activity caller = Robolectric.buildActivity(Activity.class).create().get();
        ResetSecurityQuestionsActivity.start(caller);
        ResetSecurityQuestionsActivity screen = Robolectric.buildActivity(ResetSecurityQuestionsActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // The rows are only clicked once the screen has loaded its questions, which the test
        // detects by questionIdByText no longer being null.
        SignedInUser.waitFor("the questions", () -> screen.questionIdByText != null);
        // The same static questions are read from the backend so the picked texts and their ids
        // match what the screen loaded.
        JsonArray questions = user.call("GET", "/api/securityquestions/static", null)
                .getAsJsonObject().getAsJsonArray("staticQuestions");
        int[] rows = {R.id.first_question_row, R.id.second_question_row, R.id.third_question_row};
        JsonArray answers = new JsonArray();
        // For each of the three rows the click opens a picker for result, and the test answers it
        // at once with request code 20 and the chosen question's text, as if the user had picked
        // question i.
        for (int i = 0; i < 3; i++) {
            screen.findViewById(rows[i]).performClick();
            // Idling between clicks lets the click debouncer re-enable clicks; without it the next
            // row's click would not register.
            idleMainLooper();
            JsonObject question = questions.get(i).getAsJsonObject();
            shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, 20,
                    new Intent().putExtra("selectedQuestion", question.get("questionText").getAsString()));
            // Each entry pairs the question's id with the text typed below: Answer0, Answer1 and
            // Answer2 for rows 0, 1 and 2.
            JsonObject answer = new JsonObject();
            answer.add("questionId", question.get("questionId"));
            answer.addProperty("answerText", "Answer" + i);
            answers.add(answer);
        }
        screen.secretQuestionForm.addSeparators().setValue("Answer0");
        screen.secretQuestionForm.getSecondAnswerValue().setValue("Answer1");
        screen.secretQuestionForm.getThirdAnswerValue().setValue("Answer2");
        idleMainLooper();
        // Continue must be enabled once all three questions and answers are filled in.
        assertTrue(screen.continueButton.isEnabled());
        screen.continueButton.performClick();
        // The password step's intent is kept, because the same intent is needed to hand its result
        // back to this screen.
        Intent passwordIntent = shadowOf(screen).getNextStartedActivityForResult().intent;

        EnterPasswordActivity passwordStep = Robolectric.buildActivity(EnterPasswordActivity.class, passwordIntent)
                .setup().get();
        passwordStep.passwordForm.getInputField().setValue("Wrong123!");
        idleMainLooper();
        // A wrong password is submitted first, and the test waits for the credentials error before
        // dismissing its dialog and retrying.
        passwordStep.resetButton.performClick();
        String refused = passwordStep.getString(R.string.credentials_error_text);
        SignedInUser.waitFor("the refusal", () -> refused.equals(shownMessage()));
        ShadowDialog.getLatestDialog().dismiss();

        passwordStep.passwordForm.getInputField().setValue("Secret123!");
        idleMainLooper();
        passwordStep.resetButton.performClick();
        // The step finishing is what marks the answers as saved; its result code must then be
        // RESULT_OK.
        SignedInUser.waitFor("the answers to be saved", passwordStep::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(passwordStep).getResultCode());
        // The result is delivered by hand, and the question screen has to finish on RESULT_OK.
        shadowOf(screen).receiveResult(passwordIntent, Activity.RESULT_OK, null);
        assertTrue(screen.isFinishing());

        // Resetting the password by mobile with the new ids and answers must lead the backend to
        // send the phone a message containing "reset".
        JsonObject recovery = new JsonObject();
        recovery.addProperty("mobileNumber", PHONE);
        recovery.add("questionAnswers", answers);
        user.call("POST", "/api/users/resetPasswordMobile", recovery);
        assertTrue(user.backend.lastMessageTo(PHONE).contains("reset"));
    }
}
