/*
 * Tests broadcast JPush actions to the application with its package name as category. Each
 * broadcast is followed by a looper idle, so the receiver has run before the shadow
 * NotificationManager and the started activities are checked.
 */
package com.philips.moonshot.jpush_notifications;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.philips.moonshot.common.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * JPush (China): a message received in the background is posted as a notification, and opening a
 * notification opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class JpushListenerTest {

    @Test
    public void messageIsNotifiedAndOpeningItOpensTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // The message text travels in JPushInterface.EXTRA_MESSAGE and must become the
        // notification's content text.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, "Time for a walk"));
        idleMainLooper();

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Time for a walk", shadowOf(posted.get(0)).getContentText().toString());

        // The opened action is sent with no extras, yet it must still start MainActivity.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName()));
        idleMainLooper();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachOfTwoNotificationsOpensTheMainScreen() throws PendingIntent.CanceledException {
        Application app = RuntimeEnvironment.getApplication();
        // Each message is delivered, with the looper idled, before the next is sent, and two
        // separate notifications are expected.
        for (String message : new String[]{"Time for a walk", "Your weekly summary is ready"}) {
            app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(app.getPackageName())
                    .putExtra(JPushInterface.EXTRA_MESSAGE, message));
            idleMainLooper();
        }

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(2, posted.size());
        // Each send queues one activity start and getNextStartedActivity consumes it, so every
        // notification is checked on its own.
        for (Notification notification : posted) {
            notification.contentIntent.send();
            assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
