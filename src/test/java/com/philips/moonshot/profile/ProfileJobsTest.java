/*
 * Opens the profile through the navigation drawer of a freshly built MainActivity and checks that
 * an edited last name reaches the backend and that sign-out ends the session. openProfile keeps
 * that activity in a static field, because the menu clicks and the sign-out checks act on the
 * activity rather than on the fragment. Conditions that depend on later work are handed to
 * waitFor, and backend reads go through SignedInUser.call.
 */
package com.philips.moonshot.profile;

import static com.philips.moonshot.my_data.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.common.ui.form.element.FormLabelValueRow;
import com.philips.moonshot.my_data.SignedInUser;
import com.philips.moonshot.navigation.MainDrawerItem;
import com.philips.moonshot.navigation.NavigationDrawerFragment;
import com.philips.moonshot.profile.fragment.ProfileFragment;
import com.philips.moonshot.sync.FullSyncService;
import com.philips.moonshot.on_boarding.ui.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;

/** The profile screen opened from the drawer: editing a field and saving it, and signing out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    private static SignedInUser user;

    @BeforeClass
    public static void startBackend() throws IOException {
        user = new SignedInUser();
    }

    @AfterClass
    public static void stopBackend() {
        user.stop();
    }

    /**
     * Set by each openProfile call and read afterwards by the same test; it holds the last
     * MainActivity built.
     */
    private static FragmentActivity main;

    /**
     * A null phone skips signing in, for a test that signed in and changed the profile first.
     * Selects MY_PROFILE, runs the pending transactions and the looper so the fragment is
     * attached, and fails if no ProfileFragment turns up.
     */
    private static ProfileFragment openProfile(String phone) throws IOException {
        if (phone != null) {
            user.signIn(phone);
        }
        main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.IntentBuilder.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavigationDrawerFragment) {
                ((NavigationDrawerFragment) fragment).selectItem(MainDrawerItem.MY_PROFILE);
            }
        }
        main.getSupportFragmentManager().executePendingTransactions();
        idleMainLooper();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProfileFragment) {
                return (ProfileFragment) fragment;
            }
        }
        throw new AssertionError("the drawer opens the profile");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void editedLastNameIsSavedToTheBackend() throws IOException {
        user.signIn("+15550017101");
        com.google.gson.JsonObject height = new com.google.gson.JsonObject();
        height.addProperty("height", 170);
        user.patchProfile(height);
        ProfileFragment profile = openProfile(null);
        // The row showing Tester marks that the loaded profile has reached the form, so editing
        // does not start on an empty row.
        waitFor("the profile to load", () -> "Tester".equals(((FormLabelValueRow<String>) profile.getView()
                .findViewById(R.id.form_row_edit_profile_last_name)).getValue().getValue()));
        // The edit item makes the rows editable; idling lets that take effect before the value is
        // set.
        shadowOf(main).clickMenuItem(R.id.menu_profile_edit);
        idleMainLooper();
        ((FormLabelValueRow<String>) profile.getView().findViewById(R.id.form_row_edit_profile_last_name))
                .getValue().setValue("Newname");
        shadowOf(main).clickMenuItem(R.id.menu_profile_save);
        // Polls the backend's user record until lastName is Newname; IOException is turned into
        // AssertionError because the condition cannot throw it.
        waitFor("the saved last name", () -> {
            try {
                return "Newname".equals(user.call("GET", "/api/users/" + user.userId, null)
                        .getAsJsonObject().get("lastName").getAsString());
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void signOutGoesBackToSignInAndClearsTheSession() throws IOException {
        ProfileFragment profile = openProfile("+15550017102");
        profile.getView().findViewById(R.id.id_btn_profile_logout).performClick();
        // Each round confirms a showing dialog and runs a started FullSyncService by building it
        // and calling startCommand. ProgressDialog extends AlertDialog, so it is excluded to avoid
        // pressing a progress dialog's button. The wait ends once main is finishing.
        waitFor("the sign-out", () -> {
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && !(dialog instanceof ProgressDialog)) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
            // The sync started before signing out runs as the system would run it.
            Intent sync = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (sync != null && FullSyncService.class.getName().equals(sync.getComponent().getClassName())) {
                Robolectric.buildService(FullSyncService.class, sync).create().startCommand(0, 1);
            }
            return main.isFinishing();
        });
        // Read from main's shadow, since main is the activity that started the next screen.
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals("the app starts over at its launcher, which routes to sign-in",
                SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue("the main screen closes", main.isFinishing());
        // The session check goes through the Dagger component's auth manager, not through the UI.
        assertFalse(MoonshotApp.daggerComponent.provideAuthManager().isLoggedIn());
    }
}
