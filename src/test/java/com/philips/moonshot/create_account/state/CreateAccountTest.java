package com.philips.moonshot.create_account.state;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.element.FormLabelValueRow;
import com.philips.moonshot.common.ui.form.element.value.PasswordWithShowFormComponent;
import com.philips.moonshot.create_account.activity.CreateAccountActivity;
import com.philips.moonshot.my_data.SignedInUser;
import com.philips.moonshot.user_management.activity.AccountNotVerifiedActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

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
        user.stop();
    }

    @Test
    public void accountInfoRegistersByEmail() {
        SignedInUser.bindSpiceService();
        Activity caller = Robolectric.buildActivity(Activity.class).create().get();
        CreateAccountActivity.start(caller, "US");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        CreateAccountActivity activity = Robolectric.buildActivity(CreateAccountActivity.class, intent).setup().get();
        idleMainLooper();
        AccountInfoFragment step = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AccountInfoFragment) {
                step = (AccountInfoFragment) fragment;
            }
        }
        assertNotNull("the first step is shown", step);

        row(step, R.id.form_row_account_info_first_name).getValue().setValue("Dan");
        row(step, R.id.form_row_account_info_last_name).getValue().setValue("Tester");
        row(step, R.id.form_row_account_info_email).getValue().setValue("dan@example.com");
        ((PasswordWithShowFormComponent) step.getView().findViewById(R.id.form_row_account_info_password))
                .getFormatter().setValue("Secret123!");
        idleMainLooper();
        assertFalse("terms not yet accepted", step.nextButton.isEnabled());
        step.tcSwitch.setChecked(true);
        idleMainLooper();
        assertTrue(step.nextButton.isEnabled());

        step.nextButton.performClick();
        Dialog sharing = ShadowDialog.getLatestDialog();
        sharing.findViewById(R.id.ok_consent_button).performClick();

        SignedInUser.waitFor("the registration", activity::isFinishing);
        assertTrue("a confirmation is sent", user.backend.lastMessageTo("dan@example.com") != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountNotVerifiedActivity.class.getName(), next.getComponent().getClassName());
        Activity notVerified = Robolectric.buildActivity(AccountNotVerifiedActivity.class, next).setup().get();
        TextView message = (TextView) notVerified.findViewById(R.id.m_id_tv_account_not_verified_email_text);
        assertTrue(message.getText().toString().contains("dan@example.com"));
    }

    @SuppressWarnings("unchecked")
    private static FormLabelValueRow<String> row(Fragment step, int id) {
        return (FormLabelValueRow<String>) step.getView().findViewById(id);
    }
}
