/*
 * Binds DeviceDiscoveryService through Robolectric's service controller and collects the
 * PairingEvent it posts, decoded from each message's what, on a main-looper Handler. Simulated
 * time moves only as the test idles the shadow main looper, so the scan's progress depends on
 * those idle calls. Events from startScan and from the later scanFor land in one list, and the
 * last entry is read as scanFor's outcome.
 */
package com.philips.moonshot.device_discovery;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.philips.moonshot.new_pairing.action.PairingEvent;
import com.philips.moonshot.pairing.DeviceKind;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Discovery as the pairing screen binds it: a scan for a watch sorts the simulated watch by its
 * advertised pairing mode and reports the scan complete; injecting a watch that the system has
 * not bonded fails.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceDiscoveryServiceTest {

    @Test
    public void scanFindsTheWatchAndInjectingAnUnbondedOneFails() {
        // The default adapter is enabled before the service is created and bound.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, DeviceDiscoveryService.class);
        DeviceDiscoveryService service = ((DeviceDiscoveryService.LocalBinder)
                Robolectric.buildService(DeviceDiscoveryService.class, intent).create().get().onBind(intent)).getService();
        List<PairingEvent> events = new ArrayList<>();
        // message.what is taken as a PairingEvent ordinal, so a what outside the enum's range
        // would throw ArrayIndexOutOfBoundsException.
        Handler handler = new Handler(Looper.getMainLooper(), message -> events.add(PairingEvent.values()[message.what]));

        service.startScan(handler, DeviceKind.MOONSHINE);
        // Advances at most ten one-second steps, stopping early once the scan reports completion.
        for (int second = 0; second < 10 && !events.contains(PairingEvent.EVENT_SCAN_COMPLETE); second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue("the scan completes: " + events, events.contains(PairingEvent.EVENT_SCAN_COMPLETE));
        // Only the simulated watch's address is expected among the pairable watches.
        assertEquals("the watch, in pairing mode", List.of("00:1D:D0:00:00:01"), service.pairableMoonshines);
        assertTrue("no band in a watch scan", service.pairableMoonlights.isEmpty());

        service.scanFor(DeviceKind.MOONSHINE);
        // idle runs what is already due without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PairingEvent.EVENT_INJECT_FAILURE, events.get(events.size() - 1));
    }
}
