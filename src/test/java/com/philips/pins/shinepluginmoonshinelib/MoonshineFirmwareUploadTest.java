/*
 * Connects a watch through SHNCentral with the Moonshine plugin under Robolectric and uploads
 * firmware through its firmware update capability. A listener records progress values and upload
 * results in order. An empty image is tried first and must fail with an invalid parameter result.
 * A 600-byte image must then finish with progress reaching 1.0. Work is posted to a main-looper
 * handler, so nothing happens until the test idles that looper.
 */
package com.philips.pins.shinepluginmoonshinelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;

import com.philips.pins.shinelib.SHNCapabilityType;
import com.philips.pins.shinelib.SHNCentral;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNDevicePlugin;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.capabilities.SHNCapabilityFirmwareUpdate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Firmware upload to the watch: the image goes out in 256-byte chunks over the upload channel and
 * the upload finishes once the tracker confirmed every chunk and the final size; an empty image is
 * refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MoonshineFirmwareUploadTest {

    @Test
    public void imageIsUploadedInChunks() throws Exception {
        // The default Bluetooth adapter is enabled before the central is built.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Application app = RuntimeEnvironment.getApplication();
        // The central's handler runs on the main looper, so its callbacks only run when the test
        // idles that looper.
        SHNCentral central = new SHNCentral.Builder(app).setHandler(new Handler(Looper.getMainLooper())).create();
        SHNDevicePlugin plugin = MoonshinePluginProvider.getPlugin();
        central.registerDeviceDefinition(plugin);
        SHNDevice device = central.createDevice("00:1D:D0:00:00:01", plugin);
        device.connect();
        shadowOf(Looper.getMainLooper()).idle();
        SHNCapabilityFirmwareUpdate firmwareUpdate =
                (SHNCapabilityFirmwareUpdate) device.getCapabilityForType(SHNCapabilityType.FIRMWARE_UPDATE);

        // Progress values and upload results in the order the listener receives them.
        final List<Float> progress = new ArrayList<>();
        final List<String> events = new ArrayList<>();
        firmwareUpdate.setSHNCapabilityFirmwareUpdateListener(new SHNCapabilityFirmwareUpdate.SHNCapabilityFirmwareUpdateListener() {
            @Override
            public void onStateChanged(SHNCapabilityFirmwareUpdate capability) {
            }

            @Override
            public void onProgressUpdate(SHNCapabilityFirmwareUpdate capability, float value) {
                progress.add(value);
            }

            @Override
            public void onUploadFailed(SHNCapabilityFirmwareUpdate capability, SHNResult result) {
                events.add("failed " + result);
            }

            @Override
            public void onUploadFinished(SHNCapabilityFirmwareUpdate capability) {
                events.add("finished");
            }

            @Override
            public void onDeployFailed(SHNCapabilityFirmwareUpdate capability, SHNResult result) {
            }

            @Override
            public void onDeployFinished(SHNCapabilityFirmwareUpdate capability, SHNResult result) {
            }
        });

        // Both uploads are queued before the looper runs; the empty image must produce the first
        // event, a failure, and the 600-byte image the second. At 256 bytes a chunk, 600 bytes go
        // out as 256, 256 and 88.
        firmwareUpdate.uploadFirmware(new byte[0]);
        firmwareUpdate.uploadFirmware(new byte[600]);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("failed " + SHNResult.SHNErrorInvalidParameter, events.get(0));
        assertEquals("finished", events.get(1));
        // Progress must reach 1.0 once every chunk and the final size are confirmed.
        assertTrue(progress.contains(1.0f));
    }
}
