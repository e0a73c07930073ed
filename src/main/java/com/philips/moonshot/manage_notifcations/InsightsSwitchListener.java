/*
 * Forwards every check change of the insights switch to the activity's onActivateNow, which
 * enables the save menu item. The new checked value is ignored here; it is read from the switch at
 * save time.
 */
package com.philips.moonshot.manage_notifcations;

import android.widget.CompoundButton;

/*package*/ final class InsightsSwitchListener implements CompoundButton.OnCheckedChangeListener {

    private final ManageNotificationsActivity activity;

    private InsightsSwitchListener(ManageNotificationsActivity activity) {
        this.activity = activity;
    }

    public static CompoundButton.OnCheckedChangeListener create(ManageNotificationsActivity newsfeedSyncSwitch) {
        return new InsightsSwitchListener(newsfeedSyncSwitch);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.onActivateNow();
    }
}
