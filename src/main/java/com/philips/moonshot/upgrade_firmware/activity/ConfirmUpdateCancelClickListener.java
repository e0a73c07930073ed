/*
 * Handles the positive button of the cancel-update prompt: it stops a running update, stores the
 * abort time that FirmwareUpgradeActivity.shouldPromptUpdate reads, reports the answer to
 * analytics and then leaves the activity.
 */
package com.philips.moonshot.upgrade_firmware.activity;

import android.content.DialogInterface;

import com.philips.moonshot.resources.R;

import java.util.HashMap;

final class ConfirmUpdateCancelClickListener implements DialogInterface.OnClickListener {
    private final FirmwareUpgradeActivity activity;
    private final HashMap analyticsData;


    private ConfirmUpdateCancelClickListener(FirmwareUpgradeActivity activity, HashMap analyticsData) {
        this.activity = activity;
        this.analyticsData = analyticsData;
    }

    public static DialogInterface.OnClickListener create(FirmwareUpgradeActivity activity, HashMap analyticsData) {
        return new ConfirmUpdateCancelClickListener(activity, analyticsData);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Aborts only while the bound service runs an update that has neither completed nor
        // failed; when the service is not bound, updateService is null and this step is skipped.
        if (activity.updateService != null &&
                activity.updateService.isUpdating() &&
                !activity.updateService.isComplete() &&
                !activity.updateService.isFailed()) {

            activity.updateService.abortAndStop();
        }

        activity.preferences.edit().putLong("LAST_FIRMWARE_UPDATE_ABORTED_KEY", System.currentTimeMillis()).apply();
        analyticsData.put("inAppNotificationResponse", activity.getText(R.string.generic_update_cancel_text2).toString());
        com.adobe.mobile.Analytics.trackAction("sendData", analyticsData);

        // Runs last because it leaves the screen through the base back handling, bypassing the
        // prompt that onBackPressed would show again.
        activity.superOnBackPressed();
    }
}
