/*
 * Opens SettingsFragment through the drawer of a freshly built MainActivity and checks it against
 * trackers put into the app's PairedDevicesManager. Trackers are stored through a SettingsFragment
 * that is only Dagger-injected, never shown, so it shares the app's tracker store. Assertions read
 * the tracker list, the analytics choice stored locally in UserProfileRepository, the file-logging
 * flag, the started-activity queue and the store itself. Going offline clears the
 * ConnectivityManager shadow's active network, which is restored in a finally block.
 */
package com.philips.moonshot.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.MoonshotBaseApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.my_data.SignedInUser;
import com.philips.moonshot.navigation.MainDrawerItem;
import com.philips.moonshot.navigation.NavigationDrawerFragment;
import com.philips.moonshot.pair_devices.model.settings.AgeSettings;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.settings.howtovideos.HowToVideoActivity;
import com.philips.moonshot.settings.trackers.RemoveTrackerActivity;
import com.philips.moonshot.settings.trackers.ScaleTrackerSettingsActivity;
import com.philips.moonshot.settings.trackers.UpperArmBloodPressureTrackerSettingsActivity;
import com.philips.moonshot.device_interactions.TrackerSyncJobsTest;
import com.philips.moonshot.user_management.session.UserProfileRepository;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.EnumSet;
import java.util.concurrent.TimeUnit;

import static com.philips.moonshot.my_data.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * Settings from the drawer: the paired trackers are listed, the analytics switch stores its choice,
 * log collection turns file logging on, a tracker's settings screen removes the tracker, and a
 * blood-pressure monitor's screen shows its user.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Shared by all tests, each of which signs in with its own number before pairing anything.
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

    /**
     * The scale paired just before is the only tracker, so the list's first child must show
     * DeviceKind.SCALE's display name.
     */
    @Test
    public void settingsListTrackersAndStoresChoices() throws IOException {
        user.signIn("+15550014001");
        pairScale();
        SettingsFragment settings = openSettings();

        TextView name = (TextView) settings.adapterLinearLayout.getChildAt(0).findViewById(R.id.txtTrackerName);
        assertEquals(RuntimeEnvironment.getApplication().getString(DeviceKind.SCALE.getDisplayInfo().getNameId()),
                name.getText().toString());

        UserProfileRepository profiles = MoonshotApp.daggerComponent.provideUserProfileManager();
        // Flipping the current state lets the test pass whatever the switch started at.
        final boolean chosen = !settings.analyticsOptInSwitch.isChecked();
        settings.analyticsOptInSwitch.setChecked(chosen);
        assertEquals("online, the switch keeps the choice", chosen, settings.analyticsOptInSwitch.isChecked());
        // Reads only the LOCAL fetch source, so this checks the stored choice rather than the
        // backend copy; toBlocking().first() waits for the first value emitted.
        waitFor("the analytics choice is stored", () -> Boolean.valueOf(chosen).equals(profiles
                .getBoolean(user.userId, EnumSet.of(UserProfileRepository.FetchSource.LOCAL)).toBlocking().first()));

        MoonshotBaseApp app = (MoonshotBaseApp) RuntimeEnvironment.getApplication();
        // Switched off first so the assertion can only pass if the collect-log click turns logging
        // on; it is switched off again at the end.
        app.setFileLoggingEnabled(false);
        settings.getView().findViewById(R.id.collectlog).performClick();
        assertTrue("collecting logs turns file logging on", app.isFileLoggingEnabled());
        app.setFileLoggingEnabled(false);
    }

    @Test
    public void storedAnalyticsConsentStaysOnWhenReopenedOffline() throws IOException {
        user.signIn("+15550014004");
        pairScale();
        SettingsFragment settings = openSettings();
        UserProfileRepository profiles = MoonshotApp.daggerComponent.provideUserProfileManager();
        // Clicks only when off, so the switch is on afterwards either way.
        if (!settings.analyticsOptInSwitch.isChecked()) {
            settings.analyticsOptInSwitch.performClick();
        }
        waitFor("the analytics consent is stored", () -> Boolean.TRUE.equals(profiles
                .getBoolean(user.userId, EnumSet.of(UserProfileRepository.FetchSource.LOCAL)).toBlocking().first()));

        android.net.ConnectivityManager connectivity = RuntimeEnvironment.getApplication()
                .getSystemService(android.net.ConnectivityManager.class);
        // Kept to restore the network once the offline check is done.
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network makes the app see no connection while settings reopen.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        try {
            SettingsFragment reopened = openSettings();
            waitFor("the stored consent to show", () -> reopened.analyticsOptInSwitch.isChecked());
        } finally {
            shadowOf(connectivity).setActiveNetworkInfo(network);
        }
    }

    @Test
    public void trackerSettingsRemovesTheTracker() throws IOException {
        user.signIn("+15550014002");
        PairedDevicesManager trackers = pairScale();
        SettingsFragment settings = openSettings();

        // Drained so the Intent read after the row click is the one that click started.
        drainStartedActivities();
        settings.adapterLinearLayout.getChildAt(0).performClick();
        Intent next = shadowOf(settings.getActivity()).getNextStartedActivity();
        assertEquals(ScaleTrackerSettingsActivity.class.getName(), next.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(ScaleTrackerSettingsActivity.class, next).setup().get();

        drainStartedActivities();
        details.findViewById(R.id.tracker_remove_button).performClick();
        // The remove button asks first; the latest dialog is that confirmation.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull("removing asks first", confirm);
        ((android.app.AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The RemoveTrackerActivity start is posted, so the looper must run before the queue is
        // read.
        idleMainLooper();
        Intent remove = shadowOf(details).getNextStartedActivity();
        assertEquals(RemoveTrackerActivity.class.getName(), remove.getComponent().getClassName());

        Robolectric.buildActivity(RemoveTrackerActivity.class, remove).setup();
        // Advances the main looper's clock by seven seconds, running work the remove screen posted
        // with delays up to that.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(7, TimeUnit.SECONDS);
        assertFalse("the scale is no longer paired", trackers.hasLocalDevice(DeviceKind.SCALE));
    }

    @Test
    public void bloodPressureMonitorSettingsShowItsUser() throws IOException {
        user.signIn("+15550014003");
        // The Bluetooth adapter is enabled before TrackerSyncJobsTest.pairedThroughService pairs
        // the monitor.
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        AgeSettings monitor = (AgeSettings) TrackerSyncJobsTest.pairedThroughService(DeviceKind.UPPER_ARM_BP_MONITOR);
        SettingsFragment injected = new SettingsFragment();
        MoonshotApp.daggerComponent.inject(injected);
        // Stored through an injected, unshown fragment, the same way pairScale stores the scale.
        injected.pairedDevicesManager.pair(DeviceKind.UPPER_ARM_BP_MONITOR, monitor);
        SettingsFragment settings = openSettings();

        drainStartedActivities();
        settings.adapterLinearLayout.getChildAt(0).performClick();
        Intent next = shadowOf(settings.getActivity()).getNextStartedActivity();
        assertEquals(UpperArmBloodPressureTrackerSettingsActivity.class.getName(), next.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(UpperArmBloodPressureTrackerSettingsActivity.class, next).setup().get();
        TextView profile = (TextView) details.findViewById(R.id.tracker_header_info_profile_number);
        // The header shows the monitor's user index as plain text, so it is compared as a string.
        assertEquals("the header shows the monitor's user", String.valueOf(monitor.getUserIndex()), profile.getText().toString());
    }

    /**
     * Builds the onboarding video screen for DeviceKind.MOONSHINE's ordinal and recreates it. Back
     * and then the next-or-done button on the recreated screen must land on the second tutorial
     * video's title.
     */
    @Test
    public void onboardingHowToVideosGoOnAfterTheScreenIsRecreated() throws IOException {
        user.signIn("+15550014005");
        ActivityController<HowToVideoActivity> controller = Robolectric.buildActivity(HowToVideoActivity.class,
                HowToVideoActivity.IntentFactory.createOnboardingIntent(RuntimeEnvironment.getApplication(),
                        DeviceKind.MOONSHINE.ordinal())).setup();
        controller.recreate();
        HowToVideoActivity videos = controller.get();
        videos.onBackPressed();
        videos.getSupportFragmentManager().executePendingTransactions();
        videos.findViewById(R.id.how_to_video_next_or_done_button).performClick();
        videos.getSupportFragmentManager().executePendingTransactions();
        idleMainLooper();
        assertEquals(videos.getString(R.string.ms_tutorialvideo2_title), videos.getTitle().toString());
    }

    /** Stores a paired scale the way the pairing flow hands it over, and returns the app's tracker store. */
    private static PairedDevicesManager pairScale() {
        SettingsFragment injected = new SettingsFragment();
        MoonshotApp.daggerComponent.inject(injected);
        AgeSettings scale = new AgeSettings();
        scale.setUserIndex(1);
        scale.setBluetoothAddress("00:11:22:33:44:55");
        scale.setSerialNumber("SCALE-1");
        injected.pairedDevicesManager.pair(DeviceKind.SCALE, scale);
        assertTrue(injected.pairedDevicesManager.hasLocalDevice(DeviceKind.SCALE));
        return injected.pairedDevicesManager;
    }

    /** Forgets the screens started so far (the main screen opens some of its own when it starts). */
    private static void drainStartedActivities() {
        idleMainLooper();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // skipped
        }
    }

    /**
     * Takes the last NavigationDrawerFragment found, selects SETTINGS, and runs the transactions
     * and the looper so SettingsFragment is attached. Unlike the partner tests' helper it does not
     * drain the queue, so callers drain before a click whose Intent they read.
     */
    private static SettingsFragment openSettings() {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.IntentBuilder.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        NavigationDrawerFragment drawer = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavigationDrawerFragment) {
                drawer = (NavigationDrawerFragment) fragment;
            }
        }
        drawer.selectItem(MainDrawerItem.SETTINGS);
        main.getSupportFragmentManager().executePendingTransactions();
        idleMainLooper();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SettingsFragment) {
                return (SettingsFragment) fragment;
            }
        }
        throw new AssertionError("the drawer opens the settings");
    }
}
