package com.philips.pins.calrovia.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.calrovia.ble.bean.LsDeviceInfo;
import com.calrovia.ble.constants.DeviceType;
import com.philips.pins.c.association.UserListEntry;
import com.philips.pins.calrovia.CalroViaDeviceFactory;
import com.philips.pins.calrovia.bridge.LogSynchronizationCapability;
import com.philips.pins.shinelib.SHNCentral;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.capabilities.SHNCapabilityLogSynchronization;
import com.philips.pins.shinelib.datatypes.SHNDataBloodPressure;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.datatypes.SHNLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Date;
import java.util.List;

/**
 * A blood-pressure monitor paired through the association session sends its reading, which the
 * log synchronization receives through the measurement session and reports as a log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalroviaMeasurementTest {

    private static void idle() {
        for (int i = 0; i < 20; i++) {
            SystemClock.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void bloodPressureReadingArrivesThroughTheSession() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Application app = RuntimeEnvironment.getApplication();
        SHNCentral central = new SHNCentral.a_2(app).a(new Handler(Looper.getMainLooper())).a();
        ConnectionManager manager = CalroViaDeviceFactory.createMeasurementManager(central);

        final CalroviaFacade facade = manager.beginAssociation();
        final LsDeviceInfo[] found = new LsDeviceInfo[1];
        facade.pairDevice(DeviceType.SPHYGMOMANOMETER, new PairingCallback() {
            @Override
            public void onDeviceFound(LsDeviceInfo info) {
                if (found[0] == null) {
                    found[0] = info;
                }
            }
        });
        idle();
        assertNotNull(found[0]);
        final LsDeviceInfo[] paired = new LsDeviceInfo[1];
        facade.connectToDevice(found[0], new ConnectionCallback() {
            @Override
            public void onUserListReceived(List<UserListEntry> userList) {
                facade.setUserInfo(userList.get(0).getUserId(), "Anna");
            }

            @Override
            public void onPairSuccess(LsDeviceInfo lsDeviceInfo, Date measurementStart) {
                paired[0] = lsDeviceInfo;
            }

            @Override
            public void onPairFailed() {
            }
        });
        idle();
        manager.endAssociation();
        assertNotNull(paired[0]);

        LogSynchronizationCapability logSync = new LogSynchronizationCapability(paired[0], central);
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
        idle();

        assertEquals(SHNResult.SHNOk, result[0]);
        SHNDataBloodPressure reading = (SHNDataBloodPressure) synced[0].getLogItems().get(0).getDataByType().get(SHNDataType.BloodPressure);
        assertEquals(120f, reading.getSystolic(), 0.01f);
        assertEquals(80f, reading.getDiastolic(), 0.01f);
    }
}
