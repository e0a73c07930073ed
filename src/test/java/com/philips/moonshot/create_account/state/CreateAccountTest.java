package com.philips.moonshot.create_account.state;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.philips.moonshot.R;
import com.philips.moonshot.backend.Backend;
import com.philips.moonshot.common.dependency_injection.ServerConfigurationManager;
import com.philips.moonshot.common.network.CommonRetrofitSpiceService;
import com.philips.moonshot.common.ui.form.element.FormLabelValueRow;
import com.philips.moonshot.common.ui.form.element.value.PasswordWithShowFormComponent;
import com.philips.moonshot.create_account.activity.CreateAccountActivity;
import com.philips.moonshot.user_management.activity.AccountNotVerifiedActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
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

    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = Backend.start(0);
        System.setProperty(ServerConfigurationManager.SERVER_URL_PROPERTY, backend.url());
    }

    /** ButterKnife's click debouncer re-enables clicks on the main looper; run it before the next test. */
    @After
    public void releaseClicks() {
        idleMainLooper();
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(ServerConfigurationManager.SERVER_URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void accountInfoRegistersByEmail() {
        bindSpiceService();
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

        long end = System.currentTimeMillis() + 20000;
        while (!activity.isFinishing()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the registration");
            }
            idleMainLooper();
            sleep();
        }
        assertTrue("a confirmation is sent", backend.lastMessageTo("dan@example.com") != null);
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

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** RoboSpice binds its service; under Robolectric the binding is handed over here. */
    private static void bindSpiceService() {
        CommonRetrofitSpiceService service = Robolectric.buildService(CommonRetrofitSpiceService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), CommonRetrofitSpiceService.class),
                service.onBind(new Intent(RuntimeEnvironment.getApplication(), CommonRetrofitSpiceService.class)));
    }
}
