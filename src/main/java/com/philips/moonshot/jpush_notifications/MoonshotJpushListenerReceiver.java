/*
 * Handles JPush broadcasts. When the app is in the foreground, a received custom message goes to
 * an in-app local broadcast; otherwise it is posted as a system notification. When a notification
 * is opened, MainActivity is started only if the app is not in the foreground. onReceive injects
 * foregroundState through the Dagger component before branching, because every branch reads that
 * field. The foreground state is checked again for each message at dispatch time.
 */
package com.philips.moonshot.jpush_notifications;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.common.app_util.ActivityLifecycleTracker;

import java.security.SecureRandom;
import java.util.Random;

/**
 * For JPush MESSAGE_RECEIVED the message text is dispatched; for NOTIFICATION_OPENED,
 * MainActivity is started unless the app is already in the foreground.
 */
public class MoonshotJpushListenerReceiver extends BroadcastReceiver {

    ActivityLifecycleTracker foregroundState;


    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs on every broadcast, before foregroundState is read. Without it, the isInForeground
        // calls below would read an unset field.
        MoonshotApp.daggerComponent.inject(this);
        Bundle bundle = intent.getExtras();

        if (cn.jpush.android.api.JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {

            // Only the custom-message text is taken. Any action other than the two matched here
            // falls through both branches, and the broadcast is dropped.
            String message = bundle.getString(cn.jpush.android.api.JPushInterface.EXTRA_MESSAGE);
            dispatchMessage(context, message);

        } else if (cn.jpush.android.api.JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {

            if (!foregroundState.isInForeground()) {
                Intent intentActivity = new Intent(context, MainActivity.class);
                // NEW_TASK is needed because the activity is started from a receiver context, not
                // an activity. CLEAR_TOP reuses an existing MainActivity in the task instead of
                // stacking another one.
                intentActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intentActivity);
            }
        }

    }

    private void dispatchMessage(Context context, String message) {

        if (foregroundState.isInForeground()) {
            // Local broadcast inside this process. It reaches only receivers registered for
            // "sendMessageToAlertDialog", which read the "message" extra.
            Intent messageIntent = new Intent("sendMessageToAlertDialog");
            messageIntent.putExtra("message", message);
            LocalBroadcastManager.getInstance(context).sendBroadcast(messageIntent);
        } else {
            showNotification(context, message);
        }
    }

    private void showNotification(Context context, String message) {
        timber.log.Timber.v("Jpush LISTENER Reveiver");

        Intent clickIntent = new Intent(context, MainActivity.class);
        clickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // This pending intent is shared by all notifications and may fire any number of times.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0 , clickIntent , PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setContentTitle(context.getResources().getString(R.string.app_name))
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // A random id per notification adds each new message beside earlier ones instead of
        // replacing them. If two ids happen to be equal, the later notification overwrites the
        // earlier one.
        notificationManager.notify(newNotificationId(), notificationBuilder.build());
    }


    public int newNotificationId() {
        // Creates a new SecureRandom on each call. nextInt covers the whole int range, including
        // negative values.
        Random rand = new SecureRandom();
        return rand.nextInt();
    }


}
