/*
 * Receives GCM push messages and routes each "alert" text by the injected foreground tracker.
 * While the app is in the foreground, the text goes out as a local broadcast for an in-app dialog.
 * Otherwise it becomes a system notification that opens MainActivity, and an analytics event is
 * recorded. onCreate must run the Dagger injection before any message is handled, because
 * onMessageReceived reads foregroundState.
 */
package com.philips.moonshot.gcm_notifications;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.gcm.GcmListenerService;
import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.ActivityLifecycleTracker;

import java.security.SecureRandom;
import java.util.Random;

public class MoonshotGcmListenerService extends GcmListenerService {

    /**
     * Package-private so MoonshotGcmListenerServiceMembersInjector can assign it during the
     * injection in onCreate.
     */
    ActivityLifecycleTracker foregroundState;

    @Override
    public void onCreate() {
        super.onCreate();
        MoonshotApp.daggerComponent.inject(this);
    }

    @Override
    public void onMessageReceived(String from, Bundle data) {
        timber.log.Timber.d("message received from GCM, from: %s, data: %s", from, data.toString());

        // Bundle.getString gives null when the payload has no "alert" key, and that null then
        // reaches both the broadcast extra and the notification text.
        String message = data.getString("alert");

        if (foregroundState.isInForeground()) {
            // Only a receiver registered for this exact action string gets the message, and
            // LocalBroadcastManager delivers it only inside this process.
            Intent intent = new Intent("sendMessageToAlertDialog");
            intent.putExtra("message", message);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            timber.log.Timber.d("GCM received, sending local broadcast");
        } else {
            showNotification(message);
        }
    }

    private void showNotification(String message) {
        timber.log.Timber.v("GCM LISTENER SERVICE");
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP finishes any activities above an existing MainActivity in the task instead of
        // stacking another one on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With request code 0, this pending intent is shared by all notifications and may fire any
        // number of times.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                0 /* Request code */,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.notify_icon)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.large_notify_icon))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(notificationSound)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // A new random id for each call means every message gets its own entry rather than
        // replacing the previous notification.
        notificationManager.notify(generateNotificationId() /* ID of notification */, notificationBuilder.build());

        // Recorded only on the background path; foreground broadcasts send no analytics event.
        AnalyticsTracker.trackEvent("sendData", "platformNotification", message);
    }

    /**
     * Creates a new SecureRandom on each call, and the id can be any int, including a negative
     * one.
     */
    public int generateNotificationId() {
        Random random = new SecureRandom();
        return random.nextInt();
    }

}
