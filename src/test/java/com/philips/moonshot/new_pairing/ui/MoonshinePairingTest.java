/*
 * Drives the pairing activity from a chosen PairingState against a backend user created once for
 * the class. openPairing turns Bluetooth on, gives the pairing and discovery services local
 * binders, and builds MoonTrackerPairingBaseActivity from its splash intent. Each test finds the
 * current screen's fragment by the state's name, clicks its primary button, and flushes fragment
 * transactions and the main looper before reading the next state. The cases are: walking to
 * PAIRING_1 until the watch is paired and stored, the customer-care FAQ that finishes on cancel,
 * and the height and weight gate on BAND_SETUP_3.
 */
package com.philips.moonshot.new_pairing.ui;

import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.philips.moonshot.R;
import com.philips.moonshot.common.config3.IcpTestSettings;
import com.philips.moonshot.device_discovery.DeviceDiscoveryService;
import com.philips.moonshot.my_data.SignedInUser;
import com.philips.moonshot.new_pairing.action.PairingState;
import com.philips.moonshot.pair_devices.service.PairingService;
import com.philips.moonshot.pairing.DeviceKind;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static com.philips.moonshot.my_data.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * Pairing a Moonshine: from the add screen's splash intent the user walks the instruction screens
 * to the pairing screen, which pairs the simulated watch and stores it once its ICP association
 * (on the ICP stand-in, with the tests' placeholder ids) succeeds. Customer care opens the pairing FAQ,
 * whose cancel ends the pairing.
 */
@RunWith(RobolectricTestRunner.class)
public class MoonshinePairingTest {

    /**
     * Shared by every test; each test signs in a different user.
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

    @Test
    public void walkingToThePairingScreenPairsTheWatch() throws IOException {
        user.signIn("+15550014201");
        // Called before openPairing, so the settings are in place before any pairing screen is
        // created.
        IcpTestSettings.usePlaceholders();
        MoonTrackerPairingBaseActivity pairing = openPairing(PairingState.NEW_DEVICE_1, DeviceKind.MOONSHINE);
        List<PairingState> walked = new ArrayList<>();
        // The limit of 10 ends the loop if a screen never moves on; walked holds the visited
        // states for the failure message.
        while (pairing.getCurrentState() != PairingState.PAIRING_1 && walked.size() < 10) {
            walked.add(pairing.getCurrentState());
            // Screen fragments are tagged with their state's name, so the current state leads to
            // the current screen.
            Fragment screen = pairing.getSupportFragmentManager().findFragmentByTag(pairing.getCurrentState().name());
            primaryButtonOf(screen.getView()).performClick();
            // Applies the transaction and runs posted work so the next screen is attached before
            // the loop reads the state again.
            pairing.getSupportFragmentManager().executePendingTransactions();
            idleMainLooper();
        }
        assertEquals("screens walked: " + walked, PairingState.PAIRING_1, pairing.getCurrentState());

        NewPairingFragment pairingScreen = (NewPairingFragment) pairing.getSupportFragmentManager()
                .findFragmentByTag(PairingState.PAIRING_1.name());
        // Pairing finishes asynchronously, so the flag is polled rather than read once.
        waitFor("the watch to be paired", () -> pairingScreen.devicePaired);
        assertTrue("the watch is stored", pairingScreen.pairedDevicesManager.hasLocalDevice(DeviceKind.MOONSHINE));
    }

    @Test
    public void customerCareOpensThePairingFaqAndCancelsPairing() throws IOException {
        user.signIn("+15550014202");
        MoonTrackerPairingBaseActivity pairing = openPairing(PairingState.CUSTOMER_CARE_1, DeviceKind.MOONLIGHT);
        Fragment screen = pairing.getSupportFragmentManager().findFragmentByTag(PairingState.CUSTOMER_CARE_1.name());
        // Clicking records the FAQ start on the pairing activity's shadow without running it, so
        // the FAQ activity is built by hand from the recorded intent.
        primaryButtonOf(screen.getView()).performClick();
        idleMainLooper();
        Intent faq = shadowOf(pairing).getNextStartedActivity();
        assertEquals(HelpAndFaqActivity.class.getName(), faq.getComponent().getClassName());

        HelpAndFaqActivity help = Robolectric.buildActivity(HelpAndFaqActivity.class, faq).setup().get();
        android.webkit.WebView page = (android.webkit.WebView) help.findViewById(R.id.webView);
        // The null check comes first because the WebView has not loaded anything until the
        // activity starts its load.
        waitFor("the Moonlight pairing FAQ to load", () -> shadowOf(page).getLastLoadedUrl() != null
                && shadowOf(page).getLastLoadedUrl().equals(help.faqContent.getPairingMoonlightFaqUrl()));

        help.findViewById(R.id.left_cancel_button).performClick();
        // The cancel button opens a confirmation dialog; its negative button is the one that ends
        // pairing and closes the FAQ.
        android.app.AlertDialog ask = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ask.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        idleMainLooper();
        assertTrue("cancelling pairing closes the FAQ", help.isFinishing());
    }

    @Test
    public void bandSetupAsksForAMissingHeightAndWeight() throws IOException {
        user.signIn("+15550014203");
        MoonTrackerPairingBaseActivity pairing = openPairing(PairingState.BAND_SETUP_3, DeviceKind.MOONLIGHT);
        UserInputFragment screen = (UserInputFragment) pairing.getSupportFragmentManager()
                .findFragmentByTag(PairingState.BAND_SETUP_3.name());
        // The new user has no height or weight yet, so Next starts disabled.
        assertFalse("Next waits for height and weight", screen.primaryButton.isEnabled());
        screen.weight.setText("72");
        // The phone's locale (en-US) gives feet and inches, which the field takes from its picker.
        screen.height.performClick();
        // The picker dialog is the latest alert dialog; setting its feet and inches pickers to 5
        // and 9 chooses a height before it is confirmed.
        android.app.AlertDialog picker = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        ((android.widget.NumberPicker) picker.findViewById(R.id.m_id_picker_feets)).setValue(5);
        ((android.widget.NumberPicker) picker.findViewById(R.id.m_id_picker_inches)).setValue(9);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        assertTrue("height and weight turn Next on", screen.primaryButton.isEnabled());
        screen.primaryButton.performClick();
        pairing.getSupportFragmentManager().executePendingTransactions();
        idleMainLooper();
        // Once a height and a weight are given, Next leads from BAND_SETUP_3 to FTU_1.
        assertEquals(PairingState.FTU_1, pairing.getCurrentState());
    }

    @Test
    public void clearingTheWeightTurnsNextOffAgain() throws IOException {
        user.signIn("+15550014204");
        MoonTrackerPairingBaseActivity pairing = openPairing(PairingState.BAND_SETUP_3, DeviceKind.MOONLIGHT);
        UserInputFragment screen = (UserInputFragment) pairing.getSupportFragmentManager()
                .findFragmentByTag(PairingState.BAND_SETUP_3.name());
        screen.weight.setText("72");
        screen.height.performClick();
        android.app.AlertDialog picker = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // Confirms the picker's defaults without changing them; any confirmed height is enough to
        // enable Next.
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        assertTrue("height and weight turn Next on", screen.primaryButton.isEnabled());
        // With the height still set, clearing the weight alone must disable Next again once posted
        // work has run.
        screen.weight.setText("");
        idleMainLooper();
        assertFalse("without a weight Next is off again", screen.primaryButton.isEnabled());
    }

    private static View primaryButtonOf(View screen) {
        // The three ids are the primary buttons of the screen layouts; they are tried in order and
        // the first one present is returned.
        for (int id : new int[] {R.id.button_1, R.id.milestone_button_1, R.id.user_input_button_1}) {
            View button = screen.findViewById(id);
            if (button != null) {
                return button;
            }
        }
        throw new AssertionError("no primary button on this screen");
    }

    /** Opens the pairing screens at a step, with Bluetooth on, as the add screen's splash intent does. */
    private static MoonTrackerPairingBaseActivity openPairing(PairingState state, DeviceKind kind) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The binders are registered before the activity is built, so service bindings made while
        // it is set up connect to them.
        bindLocally(PairingService.class);
        bindLocally(DeviceDiscoveryService.class);
        MoonTrackerPairingBaseActivity pairing = Robolectric.buildActivity(MoonTrackerPairingBaseActivity.class,
                MoonTrackerPairingBaseActivity.IntentFactory.createSplashIntent(RuntimeEnvironment.getApplication(),
                        state, kind, false)).setup().get();
        // Runs work the activity posted during setup, so the first screen is shown before the
        // caller reads it.
        idleMainLooper();
        return pairing;
    }

    /** Robolectric binds services with no binder; hands the service's own binder to the binding. */
    private static void bindLocally(Class<? extends android.app.Service> type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // create() runs the service's onCreate, so the binder is taken from a created service; it
        // is registered for bindService calls with this intent.
        android.app.Service service = Robolectric.buildService(type, intent).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(RuntimeEnvironment.getApplication(), type), service.onBind(intent));
    }
}
