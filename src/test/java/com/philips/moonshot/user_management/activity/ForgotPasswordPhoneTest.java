/*
 * Covers both password recovery routes for a China phone account against the test backend. The
 * setup signs the account in, fetches the static security questions and saves the answers in
 * answers against the first three of them. The first test chains the phone step, answer step and
 * code step, handing each screen's recorded intent to buildActivity for the next. The second test
 * enters the code step from the customer-care screen instead. Both tests end by signing in
 * directly with the new password, which shows the backend changed it.
 */
package com.philips.moonshot.user_management.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
 * Forgot password by phone, opened the way the sign-in screen opens it for China
 * (ForgotPasswordPhoneActivity.start): the number is checked, the account's security questions are
 * shown, a wrong answer is refused, the right answers send a recovery code by SMS, and the code with
 * a new password resets it on the backend. Without the answers, customer care's recovery code does
 * the same and ends on the customer-care update screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordPhoneTest {

    private static final String PHONE = "+8613800000001";
    private SignedInUser user;
    /**
     * Saved in question order by the setup; answers[0] is the one the first test gets wrong at
     * first.
     */
    private final String[] answers = {"Rex", "Paris", "Blue"};

    @Before
    public void accountWithAnswers() throws IOException {
        user = new SignedInUser();
        user.signIn(PHONE);
        // The backend must return at least answers.length questions, or questions.get(i) throws.
        JsonArray questions = user.call("GET", "/api/securityquestions/static", null)
                .getAsJsonObject().getAsJsonArray("staticQuestions");
        JsonArray questionAnswers = new JsonArray();
        for (int i = 0; i < answers.length; i++) {
            JsonObject answer = new JsonObject();
            // The i-th answer is tied to the i-th backend question through its questionId.
            answer.add("questionId", questions.get(i).getAsJsonObject().get("questionId"));
            answer.addProperty("answerText", answers[i]);
            questionAnswers.add(answer);
        }
        JsonObject body = new JsonObject();
        body.addProperty("password", "Secret123!");
        body.add("questionAnswers", questionAnswers);
        // Saved under the id of the signed-in user, with the account password sent alongside the
        // answers.
        user.call("PUT", "/api/securityquestions/answers/" + user.userId, body);
    }

    /** ButterKnife's click debouncer re-enables clicks on the main looper; run it before the next test. */
    @After
    public void stop() {
        idleMainLooper();
        user.stop();
    }

    @Test
    public void answersAndSmsCodeResetThePassword() throws IOException {
        Activity caller = Robolectric.buildActivity(Activity.class).create().get();
        ForgotPasswordPhoneActivity.start(caller);
        ForgotPasswordPhoneActivity phoneStep = Robolectric.buildActivity(ForgotPasswordPhoneActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        phoneStep.inputPhoneNumForm.addSeparators().setValue(PHONE);
        idleMainLooper();
        // Asserting the button is enabled confirms the form accepted the number before the click.
        assertTrue(phoneStep.sendVerificationButton.isEnabled());
        phoneStep.sendVerificationButton.performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity can take it
        // on the next line.
        SignedInUser.waitFor("the answer screen", () -> shadowOf(phoneStep).peekNextStartedActivity() != null);

        Intent answerIntent = shadowOf(phoneStep).getNextStartedActivity();
        ForgotPasswordSecretAnswerActivity answerStep = Robolectric.buildActivity(
                ForgotPasswordSecretAnswerActivity.class, answerIntent).setup().get();
        // questions is filled once the backend replies; the looper is then drained so the rows are
        // bound before the first question text is compared.
        SignedInUser.waitFor("the questions", () -> answerStep.questions != null);
        idleMainLooper();
        assertEquals(answerStep.questions[0].getText(), answerStep.firstQuestionRow.getText().toString());

        // Only the first answer is wrong and the other two are right, so the refusal comes from a
        // single bad answer.
        answerStep.secretQuestionForm.addSeparators().setValue("Wrong");
        answerStep.secretQuestionForm.getSecondAnswerValue().setValue(answers[1]);
        answerStep.secretQuestionForm.getThirdAnswerValue().setValue(answers[2]);
        idleMainLooper();
        answerStep.verifyAnswerButton.performClick();
        String refused = answerStep.getString(R.string.forgot_password_incorrect_security_questions_and_answers);
        SignedInUser.waitFor("the refusal", () -> refused.equals(shownMessage()));
        // Exactly one refused submission has been counted.
        assertEquals(1, answerStep.incorrectAttempts);
        ShadowDialog.getLatestDialog().dismiss();

        // Only the first field is corrected; the other two keep their right values.
        answerStep.secretQuestionForm.addSeparators().setValue(answers[0]);
        idleMainLooper();
        answerStep.verifyAnswerButton.performClick();
        // The answer step finishing marks that it has moved on to the code step.
        SignedInUser.waitFor("the verification screen", answerStep::isFinishing);
        // The SMS is read from the test backend; its last word is the recovery code.
        String sms = user.backend.lastMessageTo(PHONE);
        assertTrue(sms, sms.contains("reset"));

        ForgotPasswordVerificationActivity codeStep = Robolectric.buildActivity(ForgotPasswordVerificationActivity.class,
                shadowOf(answerStep).getNextStartedActivity()).setup().get();
        // The code is taken as the last space-separated word of the SMS, as in the customer-care
        // test.
        codeStep.passwordWithSMSForm.addSeparators().setValue(sms.substring(sms.lastIndexOf(' ') + 1));
        codeStep.passwordWithSMSForm.getNewPasswordValue().setValue("Better456!");
        idleMainLooper();
        codeStep.resetPasswordButton.performClick();
        String reset = codeStep.getString(R.string.forgot_password_reset_successful);
        SignedInUser.waitFor("the reset message", () -> reset.equals(shownMessage()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        // After the reset, the phone route returns to LoginActivity.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(codeStep).getNextStartedActivity().getComponent().getClassName());

        JsonObject credentials = new JsonObject();
        credentials.addProperty("username", PHONE);
        credentials.addProperty("password", "Better456!");
        JsonElement session = user.call("POST", "/api/auth", credentials);
        assertTrue(session.getAsJsonObject().has("accessToken"));
    }

    @Test
    public void customerCareCodeSetsNewPassword() throws IOException {
        Activity caller = Robolectric.buildActivity(Activity.class).create().get();
        // Entered with the phone number, bypassing the security questions.
        ContactCustomeCareActivity.start(caller, PHONE);
        ContactCustomeCareActivity contact = Robolectric.buildActivity(ContactCustomeCareActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // gotAcode finishes the contact screen and hands over directly to the code step.
        contact.gotAcode.performClick();
        assertTrue(contact.isFinishing());
        ForgotPasswordVerificationActivity codeStep = Robolectric.buildActivity(ForgotPasswordVerificationActivity.class,
                shadowOf(contact).getNextStartedActivity()).setup().get();
        // Reached from customer care, the code step hides its resend button.
        assertEquals(View.GONE, codeStep.resendCodeButton.getVisibility());

        // customer care has a recovery code issued for the account
        JsonObject request = new JsonObject();
        // The request's email field carries the phone number; the recovery code then goes to that
        // number by SMS.
        request.addProperty("email", PHONE);
        user.call("POST", "/api/users/passwordResetRequest", request);
        String sms = user.backend.lastMessageTo(PHONE);
        String code = sms.substring(sms.lastIndexOf(' ') + 1);
        // The wrong code is chosen to differ from the real one: "000000", or "111111" when the
        // real code is "000000". For a real code of 482913, "000000" is entered.
        codeStep.passwordWithSMSForm.addSeparators().setValue("000000".equals(code) ? "111111" : "000000");
        codeStep.passwordWithSMSForm.getNewPasswordValue().setValue("Better456!");
        idleMainLooper();
        codeStep.resetPasswordButton.performClick();
        // The text expected for the refused code.
        String invalid = codeStep.getString(R.string.gh_china_onboard_error6);
        SignedInUser.waitFor("the refusal", () -> invalid.equals(shownMessage()));
        ShadowDialog.getLatestDialog().dismiss();

        // Only the code changes; the new password typed earlier stays in the form.
        codeStep.passwordWithSMSForm.addSeparators().setValue(code);
        idleMainLooper();
        codeStep.resetPasswordButton.performClick();
        String reset = codeStep.getString(R.string.forgot_password_reset_successful);
        SignedInUser.waitFor("the reset message", () -> reset.equals(shownMessage()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        // Unlike the phone route, a successful reset here goes to
        // CustomerCarePasswordUpdateActivity, and its continue button then leads to LoginActivity.
        CustomerCarePasswordUpdateActivity done = Robolectric.buildActivity(CustomerCarePasswordUpdateActivity.class,
                shadowOf(codeStep).getNextStartedActivity()).setup().get();
        done.continueBtn.performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(done).getNextStartedActivity().getComponent().getClassName());

        JsonObject credentials = new JsonObject();
        credentials.addProperty("username", PHONE);
        credentials.addProperty("password", "Better456!");
        assertTrue(user.call("POST", "/api/auth", credentials).getAsJsonObject().has("accessToken"));
    }
}
