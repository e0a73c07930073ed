/*
 * Shows a message as a two-button alert and reports to analytics which button was pressed. One of
 * the buttons also starts MainActivity with a newsfeed extra.
 */
package com.philips.moonshot.demo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.philips.moonshot.R;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.hook.ActionHandler;

import java.util.HashMap;

public class InAppNotificationDialog extends ActionHandler {
    @Override
    public void handle(final Context ctx, String data) {
        // Both button listeners share this one map. Each adds the same response key before
        // tracking, so the data sent holds the message plus the chosen answer.
        final HashMap<String, Object> inAppNotiAnalytics = new HashMap<>();
        inAppNotiAnalytics.put("inAppNotification", data);
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setMessage(data);
        // OK only records the answer. The dialog closes through AlertDialog's default button
        // handling.
        builder.setPositiveButton(R.string.ok_btn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                inAppNotiAnalytics.put("inAppNotificationResponse", "OK");
                AnalyticsTracker.trackWithData("sendData", inAppNotiAnalytics);
            }
        });
        builder.setNegativeButton(R.string.notification_go_to_newsfeed_title, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                inAppNotiAnalytics.put("inAppNotificationResponse", "Go to newsfeed");
                AnalyticsTracker.trackWithData("sendData", inAppNotiAnalytics);
                Intent goToNewsfeedIntent = new Intent(ctx, MainActivity.class);
                goToNewsfeedIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // The extra stored under go_to_dashboard carries the value go_to_newsfeed, and
                // MainActivity receives it with the intent.
                goToNewsfeedIntent.putExtra("go_to_dashboard", "go_to_newsfeed");

                ctx.startActivity(goToNewsfeedIntent);

            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
