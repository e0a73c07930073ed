/*
 * Handles the negative button of the cancel-update prompt: it records that button's text as the
 * answer in the shared analytics map and sends the map as a sendData action, leaving the activity
 * and any running update alone.
 */
package com.philips.moonshot.upgrade_firmware.activity;

import android.content.DialogInterface;

import com.philips.moonshot.resources.R;

import java.util.HashMap;

final class CancelUpdateClickListener implements DialogInterface.OnClickListener {
    private final FirmwareUpgradeActivity activity;
    private final HashMap analyticsData;

    private CancelUpdateClickListener(FirmwareUpgradeActivity activity, HashMap analyticsData) {
        this.activity = activity;
        this.analyticsData = analyticsData;
    }

    public static DialogInterface.OnClickListener create(FirmwareUpgradeActivity activity, HashMap analyticsData) {
        return new CancelUpdateClickListener(activity, analyticsData);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The map already holds the prompt text put there by onBackPressed, so the action carries
        // both prompt and answer.
        analyticsData.put("inAppNotificationResponse", activity.getText(R.string.generic_update_cancel_text1).toString());
        com.adobe.mobile.Analytics.trackAction("sendData", analyticsData);
    }
}
