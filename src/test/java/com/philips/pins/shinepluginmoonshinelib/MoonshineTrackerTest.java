package com.philips.pins.shinepluginmoonshinelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;

import com.philips.pins.shinelib.SHNCapabilityType;
import com.philips.pins.shinelib.SHNCentral;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.SHNStringResultListener;
import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceInformation;
import com.philips.pins.shinelib.capabilities.SHNCapabilityLogSynchronization;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.datatypes.SHNLog;
import com.philips.pins.shinelib.datatypes.SHNLogItem;
import com.philips.pins.shinelib.datatypes.ShnSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A connected watch: log synchronization fetches the tracker's log records over the session's log
 * channel and turns them into log items with their step counts; the serial number is read over the
 * control channel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MoonshineTrackerTest {

    private static SHNDevice connectedWatch() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Application app = RuntimeEnvironment.getApplication();
        SHNCentral central = new SHNCentral.a_2(app).a(new Handler(Looper.getMainLooper())).a();
        com.philips.pins.shinelib.h plugin = MoonshinePluginProvider.getPlugin();
        central.a(plugin);
        SHNDevice device = central.createDevice("00:1D:D0:00:00:01", plugin);
        device.connect();
        shadowOf(Looper.getMainLooper()).idle();
        return device;
    }

    @Test
    public void serialNumberIsReadOverTheControlChannel() throws Exception {
        SHNCapabilityDeviceInformation information =
                (SHNCapabilityDeviceInformation) connectedWatch().getCapabilityForType(SHNCapabilityType.DEVICE_INFORMATION);
        final String[] serial = new String[1];
        information.readDeviceInformation(SHNCapabilityDeviceInformation.SHNDeviceInformationType.SerialNumber, new SHNStringResultListener() {
            @Override
            public void onActionCompleted(String value, SHNResult result) {
                serial[0] = value;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("001DD0000001", serial[0]);
    }

    @Test
    public void syncedLogCarriesTheTrackerSteps() throws Exception {
        SHNDevice device = connectedWatch();

        SHNCapabilityLogSynchronization logSync =
                (SHNCapabilityLogSynchronization) device.getCapabilityForType(SHNCapabilityType.LOG_SYNCHRONIZATION);
        final SHNLog[] synced = new SHNLog[1];
        final SHNResult[] result = new SHNResult[1];
        logSync.setListener(new SHNCapabilityLogSynchronization.Listener() {
            @Override
            public void onLogSynchronized(SHNCapabilityLogSynchronization capability, SHNLog log, SHNResult shnResult) {
                synced[0] = log;
                result[0] = shnResult;
            }
        });
        logSync.startSynchronizationFromToken(null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(SHNResult.SHNOk, result[0]);
        assertNotNull(synced[0]);
        List<Integer> steps = new ArrayList<>();
        for (SHNLogItem item : synced[0].getLogItems()) {
            steps.add(((ShnSteps) item.getDataByType().get(SHNDataType.Steps)).getSteps());
        }
        assertEquals(3, steps.size());
        assertEquals(Integer.valueOf(340), steps.get(1));
    }
}
