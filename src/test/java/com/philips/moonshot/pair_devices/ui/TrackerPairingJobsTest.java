/*
 * Runs the tracker-adding and pairing screens end to end under Robolectric against one
 * SignedInUser backend, created once for the class and stopped after it. Before each test the
 * Bluetooth adapter, the GPS provider and both location permissions are turned on. Each test signs
 * in with its own number. Pairing tests bind PairingService by hand, start DevicesPairingActivity
 * from its intent factory and press sync. They then poll with waitFor, and on each poll
 * answerUserList plays the user-slot screen if pairing opened it, until the device is stored
 * locally and its paired fragment shows.
 */
package com.philips.moonshot.pair_devices.ui;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.support.v7.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.philips.moonshot.R;
import com.philips.moonshot.my_data.SignedInUser;
import com.philips.moonshot.pair_devices.service.PairingService;
import com.philips.moonshot.pairing.DeviceKind;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static com.philips.moonshot.my_data.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * Adding a tracker: the add screen lists the kinds, a scale goes through the consent screen to the
 * pairing screen, and pairing a scale or blood-pressure monitor with the simulated Calrovia devices
 * stores the paired device. A missing height is asked for first; the no-device footer leads to the
 * web shop; the unsuccessful screen names the tracker and offers to try again.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackerPairingJobsTest {

    /**
     * Shared by every test: created once in startBackend, then signed in again with a different
     * number by each test.
     */
    private static SignedInUser user;

    @BeforeClass
    public static void startBackend() throws IOException {
        user = new SignedInUser();
    }

    @AfterClass
    public static void stopBackend() {
        // Runs once after all tests to stop what the constructor started.
        user.stop();
    }

    /** Bluetooth and location on, location permission granted: what the pairing screens check. */
    @Before
    public void radiosOn() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Granted on the shadow application, so permission checks made by the activities pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void addTrackerListsKindsAndScaleLeadsToPairing() throws IOException {
        user.signIn("+15550014101");
        GHAddTrackerActivity add = Robolectric.buildActivity(GHAddTrackerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GHAddTrackerActivity.class)).setup().get();
        // setup runs create, start and resume; idling lets any work posted meanwhile fill the
        // adapter before it is read.
        idleMainLooper();
        List<DeviceKind> listed = new ArrayList<>();
        // The kinds are collected in adapter order, so their indexes can serve as click positions
        // below.
        for (int i = 0; i < add.trackerAdapter.getCount(); i++) {
            listed.add(add.trackerAdapter.getTracker(i));
        }
        assertTrue("the scale is offered: " + listed, listed.contains(DeviceKind.SCALE));
        assertTrue("a blood-pressure monitor is offered: " + listed, listed.contains(DeviceKind.UPPER_ARM_BP_MONITOR));

        ListView list = add.mListAvailableTrackers;
        // The position is the scale's index in the list collected above.
        list.performItemClick(null, listed.indexOf(DeviceKind.SCALE), 0);
        Intent consent = shadowOf(add).getNextStartedActivity();
        assertEquals(ConsentTrackerActivity.class.getName(), consent.getComponent().getClassName());

        // The consent screen is built from the intent the add screen produced, so its extras
        // arrive unchanged.
        ConsentTrackerActivity consentScreen = Robolectric.buildActivity(ConsentTrackerActivity.class, consent).setup().get();
        consentScreen.findViewById(R.id.yes_btn_consent_tracker).performClick();
        idleMainLooper();
        Intent pairing = shadowOf(consentScreen).getNextStartedActivity();
        assertNotNull("yes opens the pairing screen", pairing);
        assertEquals(DevicesPairingActivity.class.getName(), pairing.getComponent().getClassName());
        // The kind travels as its enum ordinal under TRACKER_TYPE; a default of -1 matches no
        // ordinal, so a missing extra fails.
        assertEquals(DeviceKind.SCALE.ordinal(), pairing.getIntExtra("TRACKER_TYPE", -1));
    }

    @Test
    public void pairingAScaleStoresIt() throws IOException {
        user.signIn("+15550014102");
        pairThroughTheApp(DeviceKind.SCALE);
    }

    @Test
    public void pairedScaleScreenShowsTheMeasuredWeight() throws IOException {
        user.signIn("+15550014107");
        DevicesPairingActivity pairing = pairThroughTheApp(DeviceKind.SCALE);
        // The paired screen is the fragment tagged FRAGMENT_TAG, which pairThroughTheApp waited
        // for. Its weight text is 72.5 kg times about 2.2046 lb/kg, roughly 159.83, shown to one
        // decimal as 159.8 followed by the pounds label.
        ScaleDevicePairedFragment paired = (ScaleDevicePairedFragment) pairing.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG");
        // The scale's 72.5 kg, in the phone's (en-US) pounds.
        assertEquals("159.8 " + pairing.getString(R.string.lblWeightPounds), paired.currentWeight.getText().toString());
    }

    @Test
    public void pairingABloodPressureMonitorStoresIt() throws IOException {
        user.signIn("+15550014103");
        pairThroughTheApp(DeviceKind.UPPER_ARM_BP_MONITOR);
    }

    @Test
    public void noPhilipsDeviceFooterLeadsToTheWebShop() throws IOException {
        user.signIn("+15550014104");
        GHAddTrackerActivity add = Robolectric.buildActivity(GHAddTrackerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GHAddTrackerActivity.class)).setup().get();
        idleMainLooper();
        ListView list = add.mListAvailableTrackers;
        // Exactly one footer: the no-device row.
        assertEquals("the web-shop footer shows", 1, list.getFooterViewsCount());
        // A ListView with footers wraps its adapter, so the last position is the footer row; its
        // view is built and clicked directly.
        list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).performClick();
        Intent noDevice = shadowOf(add).getNextStartedActivity();
        assertEquals(NoPhilipsDevicesActivity.class.getName(), noDevice.getComponent().getClassName());

        NoPhilipsDevicesActivity screen = Robolectric.buildActivity(NoPhilipsDevicesActivity.class, noDevice).setup().get();
        screen.findViewById(R.id.no_device_go_to_webshop_btn).performClick();
        Intent shop = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        // Only the start is compared: the link from the string resource must be followed by an
        // origin query parameter, whose value is not checked.
        assertTrue(shop.getDataString().startsWith(screen.getString(R.string.no_device_go_to_philips_web_link) + "?origin="));
    }

    @Test
    public void failedPairingScreenNamesTheTrackerAndOffersTryAgain() throws IOException {
        user.signIn("+15550014105");
        // Launcher.newIntent carries the tracker kind that the screen names in its text.
        PairingUnsuccessfulActivity screen = Robolectric.buildActivity(PairingUnsuccessfulActivity.class,
                PairingUnsuccessfulActivity.Launcher.newIntent(RuntimeEnvironment.getApplication(), DeviceKind.UPPER_ARM_BP_MONITOR))
                .setup().get();
        assertEquals(screen.getString(DeviceKind.UPPER_ARM_BP_MONITOR.getPairingFailedText()),
                ((TextView) screen.findViewById(R.id.pairing_fail_text)).getText().toString());
        screen.findViewById(R.id.pairing_unsuccessful_try_again).performClick();
        // Try again answers the caller with RESULT_OK and closes the screen.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pairingAScaleAsksForAMissingHeightAndStoresIt() throws IOException {
        user.signIn("+15550014106");
        bindPairingService();
        ActivityController<DevicesPairingActivity> controller = Robolectric.buildActivity(DevicesPairingActivity.class,
                DevicesPairingActivity.PairingIntentFactory.createIntent(RuntimeEnvironment.getApplication(), DeviceKind.SCALE)).setup();
        final DevicesPairingActivity pairing = controller.get();
        // Loads the profile with true as the second argument; unlike pairThroughTheApp, no height
        // is written, so the missing-height branch is reached.
        pairing.userProfileRepository.getProfile(user.userId, true).toBlocking().first();
        idleMainLooper();
        pairing.findViewById(R.id.sync_device_button).performClick();

        // Each poll first answers the user-slot screen, if pairing opened it while waiting, and
        // then checks whether the height form is the tagged fragment.
        waitFor("the screen to ask for the height", () -> {
            answerUserList(controller);
            return pairing.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG") instanceof InsertUserDataFragment;
        });
        InsertUserDataFragment form = (InsertUserDataFragment) pairing.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG");
        // Next stays disabled until a height is chosen.
        assertFalse("Next waits for the height", form.button.isEnabled());
        // The phone's locale (en-US) gives feet and inches, which the field takes from its picker.
        form.height.performClick();
        // The height field opens a framework AlertDialog rather than the support one, so it is
        // fetched through ShadowAlertDialog.
        android.app.AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) picker.findViewById(R.id.m_id_picker_feets)).setValue(5);
        ((NumberPicker) picker.findViewById(R.id.m_id_picker_inches)).setValue(9);
        // OK commits the two picker values to the field, and idling lets the form re-check whether
        // Next can be enabled.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        assertTrue("choosing a height turns Next on", form.button.isEnabled());
        form.button.performClick();
        waitFor("the scale is paired and stored", () -> {
            answerUserList(controller);
            // The test finishes polling once the scale is stored locally.
            return pairing.pairedDevicesManager.hasLocalDevice(DeviceKind.SCALE);
        });
        // 5 ft 9 in is 69 in, and 69 × 2.54 = 175.26 cm; the 0.5 tolerance accepts that or 175
        // rounded.
        assertEquals(175.0, pairing.userProfileRepository.getProfile(user.userId, false).toBlocking().first().getHeight(), 0.5);
    }

    /** Opens the pairing screen as the consent screen does, presses pair and answers its questions. */
    private static DevicesPairingActivity pairThroughTheApp(DeviceKind kind) {
        // Registered before the activity is built, so a bind from the activity to PairingService
        // is answered with this service's binder.
        bindPairingService();
        ActivityController<DevicesPairingActivity> controller = Robolectric.buildActivity(DevicesPairingActivity.class,
                DevicesPairingActivity.PairingIntentFactory.createIntent(RuntimeEnvironment.getApplication(), kind)).setup();
        final DevicesPairingActivity pairing = controller.get();
        // The profile as the app keeps it after signing in, with the user's height in it.
        pairing.userProfileRepository.getProfile(user.userId, true).toBlocking().first();
        // Writes a height of 170 into the profile, so the missing-height branch tested separately
        // is not taken here.
        pairing.userProfileRepository.getProfileWithUpdate(user.userId, profile -> {
            profile.setHeight(170.0);
            return profile;
        }).toBlocking().first();
        idleMainLooper();
        // Pressing sync starts pairing; the results arrive later, hence the polling.
        pairing.findViewById(R.id.sync_device_button).performClick();

        waitFor(kind + " is paired and stored", () -> {
            answerUserList(controller);
            return pairing.pairedDevicesManager.hasLocalDevice(kind);
        });
        // Any kind other than SCALE is expected to end on the blood-pressure paired fragment.
        Class<?> paired = kind == DeviceKind.SCALE ? ScaleDevicePairedFragment.class : BpmDevicePairedFragment.class;
        // Storing the device and showing its paired screen are polled separately.
        waitFor("the screen says the " + kind + " is paired",
                () -> paired.isInstance(pairing.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG")));
        return pairing;
    }

    /**
     * Creates the service directly and registers its onBind binder with the shadow application, so
     * a bindService call with an equal intent connects to this instance.
     */
    private static void bindPairingService() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PairingService.class);
        PairingService service = Robolectric.buildService(PairingService.class, intent).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(RuntimeEnvironment.getApplication(), PairingService.class), service.onBind(intent));
    }

    /** When the pairing screen asks for the user slot, picks the first one in the list it opened. */
    private static void answerUserList(ActivityController<DevicesPairingActivity> controller) {
        ShadowActivity shadow = shadowOf(controller.get());
        Intent next = shadow.getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so on a poll with nothing started,
        // or with an intent for another screen, this returns and that intent is dropped.
        if (next == null) {
            return;
        }
        if (!DeviceUserListActivity.class.getName().equals(next.getComponent().getClassName())) {
            return;
        }
        // The pairing screen is paused while the list screen is in front, as it would be when one
        // activity starts another.
        controller.pause();
        ActivityController<DeviceUserListActivity> list = Robolectric.buildActivity(DeviceUserListActivity.class, next).setup();
        DeviceUserListActivity users = list.get();
        // The first row is the first user slot offered.
        View first = SignedInUser.rowAt(users.list, 0);
        first.performClick();
        idleMainLooper();
        // If choosing the slot showed a dialog fragment tagged Dialog, its positive button is
        // pressed so the choice goes through.
        Fragment overwrite = users.getSupportFragmentManager().findFragmentByTag("Dialog");
        if (overwrite != null) {
            ((AlertDialog) ((DialogFragment) overwrite).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idleMainLooper();
        }
        ShadowActivity usersShadow = shadowOf(users);
        assertTrue("choosing a slot closes the list", users.isFinishing());
        // The list screen is torn down before its result is delivered, just as it is once it
        // finishes.
        list.pause().stop().destroy();
        // Hands the list's result code and data back to the pairing screen as the answer to the
        // intent it started, and then resumes that screen so pairing continues.
        shadow.receiveResult(next, usersShadow.getResultCode(), usersShadow.getResultIntent());
        controller.resume();
    }
}
