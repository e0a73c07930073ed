/*
 * Shows the app's alert dialogs on a given activity and records most of them with
 * AnalyticsTracker. Every public show method first checks that the activity is not finishing. The
 * one-button variants build an OK dialog from a string resource and send a "sendData" event with
 * the message text and the OK label as the response. That event is sent when the dialog appears,
 * not on click. errorHandler returns an ErrorObserver that routes failures back into showMessage.
 */
package com.philips.moonshot.common.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Html;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AnalyticsTracker;

import java.util.HashMap;

public class NotificationDialogs {

    /**
     * Package-private, so instances are made inside this package, as DialogHelperFactory does.
     */
    NotificationDialogs() {
    }

    public void showMessage(Activity activity, int messageStringId) {
        // A finishing activity gets neither a dialog nor an analytics event.
        if (!activity.isFinishing()) {
            // The message resource is parsed as HTML. OK has no listener, so it only closes the
            // dialog, and this dialog stays cancelable.
            new AlertDialog.Builder(activity)
                    .setMessage(Html.fromHtml(activity.getString(messageStringId)))
                    .setPositiveButton(R.string.ok_btn, null)
                    .create().show();

            // Sent as soon as the dialog appears, so OK is recorded as the response before the
            // user has pressed anything.
            HashMap<String, Object> data = new HashMap<>();
            data.put("inAppNotification", activity.getString(messageStringId));
            data.put("inAppNotificationResponse", activity.getString(R.string.ok_btn));
            AnalyticsTracker.trackWithData("sendData", data);
        }
    }

    public void showMessageWithListener(Activity activity, int messageStringId,
                                        DialogInterface.OnClickListener dialogOnClick) {
        if (!activity.isFinishing()) {
            // Unlike showMessage, this dialog cannot be cancelled, so pressing OK, which runs the
            // supplied listener, is the user's way to close it.
            new AlertDialog.Builder(activity)
                    .setMessage(Html.fromHtml(activity.getString(messageStringId)))
                    .setPositiveButton(R.string.ok_btn, dialogOnClick)
                    .setCancelable(false)
                    .create().show();

            HashMap<String, Object> data = new HashMap<>();
            data.put("inAppNotification", activity.getString(messageStringId));
            data.put("inAppNotificationResponse", activity.getString(R.string.ok_btn));
            AnalyticsTracker.trackWithData("sendData", data);
        }
    }

    public void showTitledMessage(Activity activity, int titleStringId, int messageStringId,
                                  DialogInterface.OnClickListener dialogOnClick) {
        if (!activity.isFinishing()) {
            // Both the title and the message are parsed as HTML.
            new AlertDialog.Builder(activity)
                    .setTitle(Html.fromHtml(activity.getString(titleStringId)))
                    .setMessage(Html.fromHtml(activity.getString(messageStringId)))
                    .setPositiveButton(R.string.ok_btn, dialogOnClick)
                    .setCancelable(false)
                    .create().show();

            // Only the message goes into the event; the title is not recorded.
            HashMap<String, Object> data = new HashMap<>();
            data.put("inAppNotification", activity.getString(messageStringId));
            data.put("inAppNotificationResponse", activity.getString(R.string.ok_btn));
            AnalyticsTracker.trackWithData("sendData", data);
        }
    }

    /**
     * The returned action shows the communication-error message for network-unavailable failures
     * and the generic message for other API failures, both on this activity.
     */
    public rx.functions.Action1<Throwable> errorHandler(Activity activity) {
        return ErrorObserver.create(this, activity);
    }

    public void showCancellableMessage(Activity activity, int messageStringId,
                                       DialogInterface.OnClickListener dialogOnClick, boolean cancelable) {
        if (!activity.isFinishing()) {

            // setMessage takes the resource id directly here, so the text is not parsed as HTML,
            // and cancelability is left to the caller.
            new AlertDialog.Builder(activity)
                    .setMessage(messageStringId)
                    .setCancelable(cancelable)
                    .setPositiveButton(R.string.ok_btn, dialogOnClick)
                    .create().show();

            HashMap<String, Object> data = new HashMap<>();
            data.put("inAppNotification", activity.getString(messageStringId));
            data.put("inAppNotificationResponse", activity.getString(R.string.ok_btn));
            AnalyticsTracker.trackWithData("sendData", data);
        }
    }

    public void showMessageSilently(Activity activity, int messageStringId) {
        // The dialog is non-cancelable with no listener, so OK only closes it;
        // showCancellableMessage still sends the analytics event.
        showCancellableMessage(activity, messageStringId, null, false);
    }

    public void showMessageSilentlyWithListener(Activity activity, int messageStringId,
                                                DialogInterface.OnClickListener dialogOnClick) {
        showCancellableMessage(activity, messageStringId, dialogOnClick, false);
    }

    /**
     * Dialog with two buttons and non-cancellable
     */
    public void showTwoButtonMessage(Activity activity,
                                     int messageStringId,
                                     int okButtonStringId,
                                     DialogInterface.OnClickListener okListener,
                                     int cancelButtonStringId,
                                     DialogInterface.OnClickListener cancelListener) {
        // Delegates to the titled variant with an empty title; neither two-button method sends an
        // analytics event.
        showTitledTwoButtonMessage(activity, "", messageStringId, okButtonStringId, okListener,
                cancelButtonStringId, cancelListener);
    }

    public void showTitledTwoButtonMessage(Activity activity, String title, int messageStringId,
                                           int okButtonStringId,
                                           DialogInterface.OnClickListener okListener,
                                           int cancelButtonStringId,
                                           DialogInterface.OnClickListener cancelListener) {
        if (!activity.isFinishing()) {

            // Cancel is disabled, so the user closes the dialog by pressing one of the two
            // buttons, each running the caller's listener.
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(messageStringId)
                    .setCancelable(false)
                    .setPositiveButton(okButtonStringId, okListener)
                    .setNegativeButton(cancelButtonStringId, cancelListener)
                    .create().show();
        }
    }

    public AlertDialog showSyncDialog(Activity activity, int titleStringId, int iconImageResource) {
        // Stays null when the activity is finishing, so callers must check the result before using
        // it.
        AlertDialog dialog = null;
        if (!activity.isFinishing()) {
            ImageView syncDialogImage = new ImageView(activity);
            syncDialogImage.setImageResource(iconImageResource);

            // The dialog has no buttons and cannot be cancelled, so the returned dialog is the
            // only handle for closing it.
            dialog = new AlertDialog.Builder(activity)
                    .setTitle(titleStringId)
                    .setCancelable(false)
                    .setView(syncDialogImage)
                    .create();
            dialog.show();

            syncDialogImage.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.sync_device_image_animation));

            HashMap<String, Object> data = new HashMap<>();
            // The event records the device-search text and the cancel label, not the title passed
            // in.
            data.put("inAppNotification", activity.getString(R.string.searching_for_device_text).toString());
            data.put("inAppNotificationResponse", activity.getString(R.string.cancel_btn).toString());
            AnalyticsTracker.trackWithData("sendData", data);
        }
        return dialog;
    }
}
