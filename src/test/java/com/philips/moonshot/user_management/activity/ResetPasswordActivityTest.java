package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.R;
import com.philips.moonshot.my_data.SignedInUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import static com.philips.moonshot.my_data.SignedInUser.shownMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * Reset password by e-mail, opened the way the sign-in screen opens it outside China
 * (ResetPasswordActivity.createIntent): the address is sent, the backend mails a reset code and the
 * screen turns to its e-mail sent page, where send again mails a new code and sign in opens login.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

    private static final String EMAIL = "eve@example.com";
    private SignedInUser user;

    @Before
    public void account() throws IOException {
        user = new SignedInUser();
        user.register(EMAIL);
        SignedInUser.bindSpiceService();
    }

    /** ButterKnife's click debouncer re-enables clicks on the main looper; run it before the next test. */
    @After
    public void stop() {
        idleMainLooper();
        user.stop();
    }

    @Test
    public void emailGetsResetCodeAndCanBeSentAgain() {
        ResetPasswordActivity screen = Robolectric.buildActivity(ResetPasswordActivity.class,
                ResetPasswordActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        String registered = user.backend.lastMessageTo(EMAIL);
        screen.getForm().addSeparators().setValue(EMAIL);
        screen.findViewById(R.id.btnResetPassword).performClick();
        SignedInUser.waitFor("the e-mail sent page",
                () -> screen.getProvideEmailToSentEmailViewSwitcher().getDisplayedChild() == 1);
        String mail = user.backend.lastMessageTo(EMAIL);
        assertTrue(mail, mail.contains("reset"));
        assertNotEquals(registered, mail);

        idleMainLooper();
        screen.findViewById(R.id.btnSendAgain).performClick();
        String resent = screen.getString(R.string.we_have_resent_the_email_text);
        SignedInUser.waitFor("the resent message", () -> resent.equals(shownMessage()));
        assertNotEquals(mail, user.backend.lastMessageTo(EMAIL));
        assertEquals(1, screen.getProvideEmailToSentEmailViewSwitcher().getDisplayedChild());

        idleMainLooper();
        screen.findViewById(R.id.btnSignIn).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
