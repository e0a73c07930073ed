/*
 * Robolectric checks of three base-screen behaviours. Before each test, signIn gives the screens a
 * working request-service binder and writes a signed-in, full-account session into the app's token
 * store. open then builds a screen through its whole lifecycle. Each test drives one control (the
 * toolbar up arrow, the cancel option, or a logout through the shared token store) and expects the
 * screen to finish. After logout, the splash screen must be the next activity started.
 */
package com.philips.moonshot.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.Toolbar;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.network.CommonRetrofitSpiceService;
import com.philips.moonshot.on_boarding.ui.SplashActivity;
import com.philips.moonshot.user_management.activity.ChangePasswordActivity;
import com.philips.moonshot.user_management.activity.OpenSourceLicensesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The base screens: a toolbar screen shows its title and menu and goes up, a cancel screen closes
 * on cancel, and logging out closes the screens that need a login and starts the app again.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    /**
     * The app graph's token store, kept in a field so the logout test acts on the same session the
     * open screens see.
     */
    private AuthTokenStore tokens;

    @Before
    public void signIn() {
        // Robolectric binds services with no binder; hand the request service's own binder to the
        // screens' request executors.
        Application app = RuntimeEnvironment.getApplication();
        // Without a registered binder, Robolectric's bindService hands the screens' request
        // executors nothing. Creating the real service and taking its onBind result gives them a
        // binder to connect to.
        Intent spice = new Intent(app, CommonRetrofitSpiceService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(spice.getComponent(),
                Robolectric.buildService(CommonRetrofitSpiceService.class, spice).create().get().onBind(spice));
        tokens = MoonshotApp.daggerComponent.provideAuthManager();
        tokens.setUserId("user-1");
        tokens.setTokenType("bearer");
        tokens.setAuthToken("token-1");
        // User id, token type, token and full-account flag together form the signed-in state every
        // test starts from.
        tokens.setFullAccount();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() runs create, start, resume and makes the window visible, so the toolbar and
        // options menu exist before the test reads them.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void toolbarScreenShowsTitleAndMenuAndGoesUp() {
        Activity screen = open(ChangePasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class));

        Toolbar toolbar = (Toolbar) screen.findViewById(R.id.toolbar);
        assertEquals(screen.getString(R.string.change_pw_title), toolbar.getTitle().toString());
        assertNotNull(shadowOf(screen).getOptionsMenu().findItem(R.id.change_password_save));

        // android.R.id.home is the id the toolbar's up arrow sends, so this stands in for tapping
        // it.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void cancelScreenClosesOnCancel() {
        Activity screen = open(OpenSourceLicensesActivity.class,
                OpenSourceLicensesActivity.IntentFactory.createIntent(RuntimeEnvironment.getApplication()));

        screen.findViewById(R.id.cancel_screen_option).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void loggingOutClosesTheScreenAndStartsTheAppAgain() {
        Activity screen = open(ChangePasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class));

        tokens.logout(false);
        // Logout's effects reach the screen through posted main-thread work. Idling the looper
        // runs that work before the asserts.
        idleMainLooper();

        assertTrue(screen.isFinishing());
        // Takes the intent the screen started, so the test can check where logout leads.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }
}
