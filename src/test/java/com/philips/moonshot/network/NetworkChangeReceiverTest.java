/*
 * Checks that a connectivity broadcast makes NetworkChangeReceiver post a ConnectionState on its
 * event bus and, only when the device is connected, start FullSyncService and then
 * LocaleChangeService. setUp builds and injects a fresh receiver and registers a listener that
 * collects each posted state. Each test sets the active network through the Robolectric
 * connectivity shadow, hands the broadcast straight to onReceive, then reads the collected states
 * and drains the queue of started services.
 */
package com.philips.moonshot.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.sync.FullSyncService;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Network change handling: a connectivity broadcast tells the app whether it is online; coming
 * online reschedules the full sync (running it now) and starts the locale update.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkChangeReceiverTest {

    /**
     * JUnit creates a new instance for every test, so this list starts empty each time and the
     * size checks count only the current test's broadcast.
     */
    private final List<ConnectionState> states = new ArrayList<>();
    private final Object listener = new Object() {
        @Subscribe
        public void onConnectionState(ConnectionState state) {
            states.add(state);
        }
    };
    private Application app;
    private NetworkChangeReceiver receiver;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        receiver = new NetworkChangeReceiver();
        // The receiver's eventBus field is only filled by this injection, so registering the
        // listener has to come after it.
        PairingComponentBaseApplication.getComponent().inject(receiver);
        receiver.eventBus.register(listener);
    }

    @After
    public void tearDown() {
        // Unregistering stops this instance's listener from collecting events that are posted on
        // the same bus after the test ends.
        receiver.eventBus.unregister(listener);
    }

    /**
     * Sets both the detailed state and the coarse state to the same value, on an available Wi-Fi
     * network, so whichever of the two the receiver reads, it sees the same answer.
     */
    private void setConnected(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    /**
     * Each getNextStartedService call removes one intent from the shadow's queue, so this returns
     * the class names in start order and leaves the queue empty; with no starts it returns an
     * empty list.
     */
    private List<String> startedServices() {
        List<String> names = new ArrayList<>();
        for (Intent started = shadowOf(app).getNextStartedService(); started != null; started = shadowOf(app).getNextStartedService()) {
            names.add(started.getComponent().getClassName());
        }
        return names;
    }

    @Test
    public void comingOnlineIsAnnouncedAndStartsTheLocaleUpdate() {
        setConnected(true);
        receiver.onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        assertEquals(1, states.size());
        assertTrue(states.get(0).isConnected());
        // The order is part of the check: the sync has to be started before the locale update.
        assertEquals(Arrays.asList(FullSyncService.class.getName(), LocaleChangeService.class.getName()), startedServices());
    }

    @Test
    public void goingOfflineIsAnnouncedOnly() {
        setConnected(false);
        receiver.onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        assertEquals(1, states.size());
        assertFalse(states.get(0).isConnected());
        // Going offline must not start any service, not even the sync.
        assertTrue(startedServices().isEmpty());
    }
}
