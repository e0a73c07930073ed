/*
 * Connects a watch through SHNCentral with the Moonshine plugin under Robolectric and reads its
 * serial number through the device information capability. The result arrives on a listener only
 * after the main looper is idled.
 */
package com.philips.pins.shinepluginmoonshinelib;

import static org.junit.Assert.assertEquals;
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
import com.philips.pins.shinelib.SHNStringResultListener;
import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceInformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A connected watch: the serial number is read over the control channel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MoonshineTrackerTest {

    /**
     * Enables the Bluetooth adapter, builds a central on a main-looper handler, registers the
     * plugin, connects a device at a fixed address and idles the looper so the connection
     * completes.
     */
    private static SHNDevice connectedWatch() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Application app = RuntimeEnvironment.getApplication();
        SHNCentral central = new SHNCentral.Builder(app).setHandler(new Handler(Looper.getMainLooper())).create();
        SHNDevicePlugin plugin = MoonshinePluginProvider.getPlugin();
        central.registerDeviceDefinition(plugin);
        SHNDevice device = central.createDevice("00:1D:D0:00:00:01", plugin);
        device.connect();
        shadowOf(Looper.getMainLooper()).idle();
        return device;
    }

    @Test
    public void serialNumberIsReadOverTheControlChannel() throws Exception {
        SHNCapabilityDeviceInformation information =
                (SHNCapabilityDeviceInformation) connectedWatch().getCapabilityForType(SHNCapabilityType.DEVICE_INFORMATION);
        // One-slot array so the anonymous listener can hand the value back to the test.
        final String[] serial = new String[1];
        information.readDeviceInformation(SHNCapabilityDeviceInformation.SHNDeviceInformationType.SerialNumber, new SHNStringResultListener() {
            @Override
            public void onActionCompleted(String value, SHNResult result) {
                serial[0] = value;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // The expected serial is the device address with its colons removed.
        assertEquals("001DD0000001", serial[0]);
    }
}
