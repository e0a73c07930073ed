/*
 * Robolectric tests drive the push path end to end. receive() wraps an alert in a GCM RECEIVE
 * intent, starts the listener service with it and drains the main looper, so any notification or
 * dialog exists before the assertions run. Background tests read the shadow NotificationManager
 * and the notifications' content intents. Foreground tests first open MainActivity for a signed-in
 * user, so the message goes to a dialog instead. The token-refresh test follows the refresh to the
 * registration service, then checks the stored token and the reply sent through a Messenger.
 */
package com.philips.moonshot.gcm_notifications;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;

import com.google.android.gms.iid.InstanceID;
import com.philips.moonshot.R;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.device_interactions.TrackerSyncJobsTest;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.my_data.SignedInUser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * Push: a message that arrives while the app is in the background is posted as a notification that
 * opens the main screen; in the foreground the open screen shows it in a dialog, which leads to the
 * newsfeed. The registration
 * service, run again on a token refresh, stores the push token and tells its caller.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    /**
     * Shared by every test in the class; created once in startBackend and stopped once in
     * stopBackend.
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
     * The "from" and "alert" extras carry the sender and the text. startCommand(0, 1) passes no
     * flags and start id 1. Idling the main looper runs the work the service posted, so the caller
     * can assert on it at once.
     */
    private static void receive(String alert) {
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "sender").putExtra("alert", alert);
        Robolectric.buildService(MoonshotGcmListenerService.class, message).create().startCommand(0, 1);
        idleMainLooper();
    }

    @Test
    public void backgroundMessageIsNotifiedAndOpensTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        receive("Your weekly summary is ready");

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Your weekly summary is ready", shadowOf(posted.get(0)).getContentText().toString());
        // getSavedIntent reads the intent the PendingIntent wraps without firing it.
        Intent opens = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void eachOfTwoBackgroundNotificationsOpensTheMainScreen() throws PendingIntent.CanceledException {
        Application app = RuntimeEnvironment.getApplication();
        receive("Your weekly summary is ready");
        receive("A new card for you");

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(2, posted.size());
        // Each send queues one activity start and getNextStartedActivity consumes it, so the loop
        // checks the two notifications one at a time.
        for (Notification notification : posted) {
            notification.contentIntent.send();
            assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void foregroundMessageIsShownInTheOpenScreen() throws IOException {
        // Signing in before building MainActivity lets the main screen set up for a user, so it is
        // the open screen when the message arrives.
        user.signIn("+15550015301");
        Robolectric.buildActivity(MainActivity.class,
                MainActivity.IntentBuilder.createIntent(RuntimeEnvironment.getApplication())).setup();
        receive("New card in your newsfeed");

        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // With the screen open no notification is posted; the latest alert dialog carries the text
        // instead.
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("New card in your newsfeed", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void inAppMessageLeadsToTheNewsfeed() throws IOException {
        user.signIn("+15550015302");
        Application app = RuntimeEnvironment.getApplication();
        // with no tracker paired the main screen keeps to the settings
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // With Bluetooth on, a blood-pressure monitor is paired through the tracker sync test's
        // helpers, so the main screen is not held on the settings.
        TrackerSyncJobsTest.pair(TrackerSyncJobsTest.injected(), DeviceKind.UPPER_ARM_BP_MONITOR);
        org.robolectric.android.controller.ActivityController<MainActivity> open =
                Robolectric.buildActivity(MainActivity.class, MainActivity.IntentBuilder.createIntent(app)).setup();
        receive("A new card for you");
        // Drains the starts MainActivity made while setting up, so the next started activity read
        // after the click is the one the dialog's button launched.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the main screen's own starts
        }
        // The dialog's negative button is the one that leads to the newsfeed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleMainLooper();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // the flags bring the open main screen back with the new intent
        MainActivity main = open.newIntent(next).get();
        // Transactions queued by the new intent are run and the looper idled before the fragments
        // are scanned.
        main.getSupportFragmentManager().executePendingTransactions();
        idleMainLooper();
        boolean newsfeed = false;
        for (android.support.v4.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // The |= keeps the flag true once any added fragment is a NewsfeedFragment.
            newsfeed |= fragment instanceof com.philips.moonshot.newsfeed.ui.NewsfeedFragment && fragment.isAdded();
        }
        assertTrue("the main screen opens on the newsfeed", newsfeed);
    }

    @Test
    public void tokenRefreshRegistersAgainStoringTheTokenAndReplying() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // onTokenRefresh only starts the registration service. The test checks that start, then
        // runs the service itself.
        Robolectric.buildService(MoonshotInstanceIDListenerService.class).create().get().onTokenRefresh();
        assertEquals(MoonshotRegistrationIntentService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());

        List<Integer> replies = new ArrayList<>();
        // The handler runs on the main looper and records each reply's what; the idle after
        // onHandleIntent delivers the replies.
        Messenger caller = new Messenger(new Handler(Looper.getMainLooper(), message -> replies.add(message.what)));
        Intent register = new Intent(app, MoonshotRegistrationIntentService.class).putExtra("EXTRA_MESSENGER", caller);
        MoonshotRegistrationIntentService service =
                Robolectric.buildService(MoonshotRegistrationIntentService.class, register).create().get();
        // onHandleIntent is called directly on the test thread, so registration finishes before
        // the next line.
        service.onHandleIntent(register);
        idleMainLooper();

        // The test relies on a second getToken for the same sender and the "GCM" scope returning
        // the token the service stored.
        String token = InstanceID.getInstance(app).getToken(app.getString(R.string.gcm_defaultSenderId), "GCM", null);
        assertEquals(token, service.tokenStore.getGcmToken());
        assertEquals(1, replies.size());
        // Exactly one reply is expected, and its what must be 1.
        assertEquals(1, (int) replies.get(0));
    }
}
