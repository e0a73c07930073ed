/*
 * Drives file logging through the app object for a test user who signs in against a backend shared
 * by the whole class. The test toggles setFileLoggingEnabled, logs marker lines through Timber,
 * and reads the day's file under dailylogs. Because writes show up asynchronously, presence is
 * polled with waitFor, and absence is checked after a short sleep. It then opens settings through
 * MainActivity's drawer and taps send logs. The upload counts as done once the first marker is
 * gone from the file, and logging must then still be enabled.
 */
package com.philips.moonshot.common.logging;

import static com.philips.moonshot.my_data.SignedInUser.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.philips.moonshot.MoonshotBaseApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.common.date.DateUtils;
import com.philips.moonshot.my_data.SignedInUser;
import com.philips.moonshot.navigation.MainDrawerItem;
import com.philips.moonshot.navigation.NavigationDrawerFragment;
import com.philips.moonshot.settings.SettingsFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;

import timber.log.Timber;

/**
 * File logging from the app: switched on, log lines go to the day's file, switched off they don't;
 * "send logs" uploads the file to the server and, once it is taken, removes it and logs on.
 */
@RunWith(RobolectricTestRunner.class)
public class FileLoggingJobsTest {

    /**
     * Created once in startBackend and stopped in stopBackend, so every test in the class shares
     * one backend.
     */
    private static SignedInUser user;

    @BeforeClass
    public static void startBackend() throws IOException {
        user = new SignedInUser();
    }

    @AfterClass
    public static void stopBackend() {
        user.stop();
    }

    private static String read(File file) {
        try {
            // A file that does not exist yet reads as empty, so waits keep polling instead of
            // failing. I/O errors become assertion failures.
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void loggingOnAndOffAndUploadingTheLog() throws Exception {
        user.signIn("+15550016001");
        MoonshotBaseApp app = (MoonshotBaseApp) RuntimeEnvironment.getApplication();
        // The test expects the day's file to be named after the start-of-day Date's toString plus
        // ".txt".
        final File log = new File(app.getExternalFilesDir("dailylogs"), DateUtils.startOfDay(new Date()).toString() + ".txt");

        app.setFileLoggingEnabled(true);
        Timber.i("first marker line");
        // The line reaches the file asynchronously, so the test polls until it shows up.
        waitFor("the line in the log file", () -> read(log).contains("first marker line"));

        app.setFileLoggingEnabled(false);
        Timber.i("second marker line");
        // A missing line can't be polled for, so a fixed pause gives any stray write time to land
        // before the absence check.
        Thread.sleep(300);
        assertFalse(app.isFileLoggingEnabled());
        assertFalse(read(log).contains("second marker line"));

        // Logging is switched back on before sending, so the last check shows the upload leaves it
        // enabled.
        app.setFileLoggingEnabled(true);
        SettingsFragment settings = openSettings();
        settings.getView().findViewById(R.id.send_logs_to_server).performClick();
        // Removal of the first marker is the signal that the server took the file.
        waitFor("the uploaded log removed", () -> !read(log).contains("first marker line"));
        assertTrue("file logging is back on", app.isFileLoggingEnabled());
        app.setFileLoggingEnabled(false);
    }

    private static SettingsFragment openSettings() {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.IntentBuilder.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Settings is opened the way a user does, by selecting it in the navigation drawer
        // fragment.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavigationDrawerFragment) {
                ((NavigationDrawerFragment) fragment).selectItem(MainDrawerItem.SETTINGS);
            }
        }
        // Committing pending transactions and idling the looper make the settings fragment present
        // in the manager before the search below.
        main.getSupportFragmentManager().executePendingTransactions();
        idleMainLooper();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SettingsFragment) {
                return (SettingsFragment) fragment;
            }
        }
        // Reached only if no SettingsFragment was added.
        throw new AssertionError("the drawer opens the settings");
    }
}
