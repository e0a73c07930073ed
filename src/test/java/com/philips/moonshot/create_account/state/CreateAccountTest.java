/*
 * Goes through account creation from start to finish against the backend held by a shared
 * SignedInUser. firstStep starts CreateAccountActivity the way the sign-in screen does, then fills
 * the name, login and password fields. submit accepts the terms and confirms the sharing dialog.
 * Backend work is asynchronous, so the tests poll with SignedInUser.waitFor until activities
 * start, dialogs close or messages arrive. The email path ends on the not-verified screen. The
 * China path goes through the secret question screens and ends on the SMS verification screen.
 */
package com.philips.moonshot.create_account.state;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.element.FormLabelValueRow;
import com.philips.moonshot.common.ui.form.element.value.PasswordWithShowFormComponent;
import com.philips.moonshot.create_account.activity.CreateAccountActivity;
import com.philips.moonshot.my_data.SignedInUser;
import com.philips.moonshot.user_management.activity.AccountNotVerifiedActivity;
import com.philips.moonshot.user_management.activity.SecretQuestionInputActivity;
import com.philips.moonshot.user_management.activity.SecretQuestionsSelectActivity;
import com.philips.moonshot.user_management.activity.VerifySMSActivity;
import com.philips.moonshot.user_management.ui.SecretQuestionForm;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * Create account, opened the way the sign-in screen opens it (CreateAccountActivity.start with the
 * chosen country): the first step needs its fields and the terms switch, the sharing dialog's OK
 * registers the account on the backend, which mails a confirmation, and the not-verified screen
 * follows.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateAccountTest {

    /**
     * Shared by both tests. It is created once before the class and stopped once after it.
     */
    private static SignedInUser user;

    @BeforeClass
    public static void startBackend() throws IOException {
        user = new SignedInUser();
    }

    /** ButterKnife's click debouncer re-enables clicks on the main looper; run it before the next test. */
    @After
    public void releaseClicks() {
        idleMainLooper();
    }

    @AfterClass
    public static void stopBackend() {
        // Stops the backend started in startBackend, so later test classes do not find it still
        // running.
        user.stop();
    }

    @Test
    public void accountInfoRegistersByEmail() {
        // The email is filled without its domain part so the test can first see Next stay off.
        AccountInfoFragment step = firstStep("US", R.id.form_row_account_info_email, "noor.el@");
        CreateAccountActivity activity = (CreateAccountActivity) step.getActivity();
        assertFalse("terms not yet accepted", step.nextButton.isEnabled());
        step.tcSwitch.setChecked(true);
        // The switch listener's update to the Next button only shows after the main looper has
        // run.
        idleMainLooper();
        assertFalse("a malformed address keeps Next off", step.nextButton.isEnabled());
        // A complete address, together with the accepted terms, lets submit find Next enabled.
        row(step, R.id.form_row_account_info_email).getValue().setValue("dan@example.com");
        submit(step);

        // The activity finishes only once registration has got through the backend.
        SignedInUser.waitFor("the registration", activity::isFinishing);
        assertTrue("a confirmation is sent", user.backend.lastMessageTo("dan@example.com") != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountNotVerifiedActivity.class.getName(), next.getComponent().getClassName());
        // The next screen is built from the started intent, to check that it repeats the address
        // it was given.
        Activity notVerified = Robolectric.buildActivity(AccountNotVerifiedActivity.class, next).setup().get();
        TextView message = (TextView) notVerified.findViewById(R.id.m_id_tv_account_not_verified_email_text);
        assertTrue(message.getText().toString().contains("dan@example.com"));
    }

    /**
     * In China the first step asks for a phone number: a free number moves on to the secret
     * questions (picked on their own screen; answers alone are refused), and those register the
     * account, which texts a code that the SMS verification screen then asks for.
     */
    @Test
    public void chinaAccountRegistersByPhoneWithSecretAnswers() throws IOException {
        // The phone number is used both as the login and as the address the backend texts the code
        // to.
        String phone = "+8613900000001";
        AccountInfoFragment step = firstStep("CN", R.id.form_row_account_info_phone, phone);
        submit(step);
        // The secret question screen is started after an asynchronous check of the number, so the
        // test polls for it.
        SignedInUser.waitFor("the secret questions", () -> shadowOf(step.getActivity()).peekNextStartedActivity() != null);
        Intent next = shadowOf(step.getActivity()).getNextStartedActivity();
        assertEquals(SecretQuestionInputActivity.class.getName(), next.getComponent().getClassName());
        SecretQuestionInputActivity questions = Robolectric.buildActivity(SecretQuestionInputActivity.class, next).setup().get();
        // The question screen shows a dialog while it loads the question list. The list is ready
        // once that dialog has closed.
        SignedInUser.waitFor("the question list", () -> !ShadowDialog.getLatestDialog().isShowing());
        SecretQuestionForm answers = (SecretQuestionForm) questions.findViewById(R.id.m_id_form_secret_question);
        answer(answers);
        // No questions are picked yet, so the screen shows the incomplete-form message instead of
        // registering.
        questions.findViewById(R.id.btnVerify).performClick();
        assertEquals("answers without questions are not sent",
                questions.getString(R.string.select_question_not_complete_form_error), SignedInUser.shownMessage());
        // The error dialog has to be gone before the question rows can be tapped.
        ShadowDialog.getLatestDialog().dismiss();
        idleMainLooper();

        int[] rows = {R.id.first_question_row, R.id.second_question_row, R.id.third_question_row};
        for (int row : rows) {
            // Each row opens the picker for a result. Its first question is picked, and the result
            // is handed back to the question screen.
            questions.findViewById(row).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(questions).getNextStartedActivityForResult();
            SecretQuestionsSelectActivity select = Robolectric.buildActivity(SecretQuestionsSelectActivity.class, pick.intent).setup().get();
            ListView list = (ListView) select.findViewById(R.id.questions_list);
            list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
            // The picker finishes only after a delay, so the looper runs for half a second first.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            assertTrue(select.isFinishing());
            // Gives the question screen the picker's result code and intent, the way the framework
            // would.
            shadowOf(questions).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        }
        // The three picks' screens are done with; only the verification screen is looked for.
        shadowOf(questions).clearNextStartedActivities();
        // Answers are typed again now that all three questions have been picked.
        answer(answers);
        questions.findViewById(R.id.btnVerify).performClick();

        // The backend texts a code once the account is registered. Only after that does the
        // verification screen start.
        SignedInUser.waitFor("the code", () -> user.backend.lastMessageTo(phone) != null);
        SignedInUser.waitFor("the verification screen", () -> shadowOf(questions).peekNextStartedActivity() != null);
        assertEquals(VerifySMSActivity.class.getName(), shadowOf(questions).getNextStartedActivity().getComponent().getClassName());
    }

    /** Types three different answers; Verify is then on. */
    private static void answer(SecretQuestionForm answers) {
        // The value returned by addSeparators takes the first answer.
        answers.addSeparators().setValue("Answer0");
        answers.getSecondAnswerValue().setValue("Answer1");
        answers.getThirdAnswerValue().setValue("Answer2");
        idleMainLooper();
        // Verify is enabled only when all three answers are filled.
        assertTrue(answers.getRootView().findViewById(R.id.btnVerify).isEnabled());
    }

    /** Opens create account the way the sign-in screen does and fills its first step. */
    private static AccountInfoFragment firstStep(String country, int loginRow, String loginId) {
        // The spice service has to be bound before the activity sends any request.
        SignedInUser.bindSpiceService();
        Activity caller = Robolectric.buildActivity(Activity.class).create().get();
        // The country passed here decides which login row the first step offers: email for US,
        // phone for CN.
        CreateAccountActivity.start(caller, country);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        CreateAccountActivity activity = Robolectric.buildActivity(CreateAccountActivity.class, intent).setup().get();
        idleMainLooper();
        AccountInfoFragment step = null;
        // If several AccountInfoFragment instances are present, the last one found is used.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AccountInfoFragment) {
                step = (AccountInfoFragment) fragment;
            }
        }
        assertNotNull("the first step is shown", step);

        row(step, R.id.form_row_account_info_first_name).getValue().setValue("Dan");
        row(step, R.id.form_row_account_info_last_name).getValue().setValue("Tester");
        row(step, loginRow).getValue().setValue(loginId);
        ((PasswordWithShowFormComponent) step.getView().findViewById(R.id.form_row_account_info_password))
                .getFormatter().setValue("Secret123!");
        // Lets the form's validation listeners run before the caller checks the Next button.
        idleMainLooper();
        return step;
    }

    /** Accepts the terms and confirms the sharing dialog. */
    private static void submit(AccountInfoFragment step) {
        step.tcSwitch.setChecked(true);
        idleMainLooper();
        assertTrue(step.nextButton.isEnabled());
        step.nextButton.performClick();
        // Next opens the sharing consent dialog. Its OK button is what starts registration.
        Dialog sharing = ShadowDialog.getLatestDialog();
        sharing.findViewById(R.id.ok_consent_button).performClick();
    }

    @SuppressWarnings("unchecked")
    private static FormLabelValueRow<String> row(Fragment step, int id) {
        // The cast is unchecked: each row id passed in here must belong to a String-valued row.
        return (FormLabelValueRow<String>) step.getView().findViewById(id);
    }
}
