package com.philips.pins.shinepluginmoonshinelib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;

import com.philips.pins.shinelib.ObjectResultListener;
import com.philips.pins.shinelib.SHNCapabilityType;
import com.philips.pins.shinelib.SHNCentral;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.capabilities.NotificationSettings;
import com.philips.pins.shinelib.capabilities.SHNCapabilityNotifications;
import com.philips.pins.shinelib.capabilities.SHNCapabilityNotifications.NotificationID;
import com.philips.pins.shinelib.capabilities.SHNCapabilityNotifications.NotificationStatus;
import com.philips.pins.shinelib.capabilities.SHNCapabilityNotifications.NotificationType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The band's alarm: setting it goes to the tracker over the notification channel and is confirmed;
 * removing it succeeds once, and removing an alarm that is no longer set is reported as aborted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MoonlightAlarmTest {

    @Test
    public void alarmIsSetAndRemovedOnTheBand() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Application app = RuntimeEnvironment.getApplication();
        SHNCentral central = new SHNCentral.a_2(app).a(new Handler(Looper.getMainLooper())).a();
        com.philips.pins.shinelib.h plugin = MoonlightPluginProvider.getPlugin();
        central.a(plugin);
        SHNDevice device = central.createDevice("00:1D:D0:00:00:02", plugin);
        device.connect();
        shadowOf(Looper.getMainLooper()).idle();
        SHNCapabilityNotifications notifications =
                (SHNCapabilityNotifications) device.getCapabilityForType(SHNCapabilityType.NOTIFICATIONS);

        final SHNResult[] setResult = new SHNResult[1];
        notifications.setNotification(new NotificationSettings(NotificationID.ALARM_00, NotificationType.ALARM_NOTIFICATION,
                7, 30, true, (short) 20, SHNCapabilityNotifications.Vibration.LONG_VIBRATION), result -> setResult[0] = result);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SHNResult.SHNOk, setResult[0]);

        final SHNResult[] removeResult = new SHNResult[2];
        notifications.removeNotification(NotificationID.ALARM_00, NotificationType.ALARM_NOTIFICATION, new ObjectResultListener<NotificationStatus>() {
            @Override
            public void onActionCompleted(NotificationStatus status, SHNResult result) {
                removeResult[0] = result;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        notifications.removeNotification(NotificationID.ALARM_00, NotificationType.ALARM_NOTIFICATION, new ObjectResultListener<NotificationStatus>() {
            @Override
            public void onActionCompleted(NotificationStatus status, SHNResult result) {
                removeResult[1] = result;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SHNResult.SHNOk, removeResult[0]);
        assertEquals(SHNResult.SHNAborted, removeResult[1]);
    }
}
