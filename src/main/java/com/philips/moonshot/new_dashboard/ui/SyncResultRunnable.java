/*
 * Applies one sync-state update to the dashboard on the UI thread. A non-idle state keeps the
 * banner up through resetSyncingLayout, while idle schedules its hide; the state then picks the
 * status text and progress mode. An idle OK result may open the firmware upgrade screen for one
 * device and closes any retry dialog; an idle error opens the retry dialog.
 */
package com.philips.moonshot.new_dashboard.ui;

import com.philips.moonshot.R;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.sync.SyncStateHolder;
import com.philips.moonshot.upgrade_firmware.activity.FirmwareUpgradeActivity;
import com.philips.pins.shinelib.SHNResult;

final class SyncResultRunnable implements Runnable {
    private final DashboardFragment fragment;
    private final SyncStateHolder.SyncState syncState;
    private final SHNResult result;
    private final float progress;

    private SyncResultRunnable(DashboardFragment fragment, SyncStateHolder.SyncState syncState, SHNResult result, float progress) {
        this.fragment = fragment;
        this.syncState = syncState;
        this.result = result;
        this.progress = progress;
    }

    public static Runnable create(DashboardFragment fragment, SyncStateHolder.SyncState syncState, SHNResult result, float progress) {
        return new SyncResultRunnable(fragment, syncState, result, progress);
    }

    @Override
    public void run() {
        // Updates posted before the fragment lost its activity or view are dropped, because the
        // view fields used below would be null.
        if (fragment.isDetached() || fragment.getActivity() == null || fragment.getView() == null) {
            return;
        }
        if (syncState != SyncStateHolder.SyncState.IDLE) {
            fragment.resetSyncingLayout();
        } else {
            fragment.setSyncingVisible(true);
        }
        switch (syncState) {
            case SYNCING:
                fragment.setSyncStatus(R.string.syncing_with_device_text);
                fragment.horizontalSyncProgress.setIndeterminate(false);
                // Progress is a fraction scaled by 100 and truncated, so 0.427 becomes 42.
                fragment.horizontalSyncProgress.setProgress((int) (100 * progress));
                break;
            case LOOKING_FOR_DEVICES:
                fragment.horizontalSyncProgress.setIndeterminate(true);
                fragment.setSyncStatus(R.string.looking_for_devices_text);
                break;
            case IDLE:
                if (result == SHNResult.SHNOk) {
                    // The firmware check runs only when pairedDevicesManager.anyLocal() is true.
                    if (fragment.pairedDevicesManager.anyLocal()) {
                        fragment.setSyncStatus(R.string.good_to_go_thanks_text);
                        // Goes through each device kind. A kind for which
                        // registerForUpdatesAvailable returns true is skipped at battery state 4
                        // or below. The first one that passes the prompt check hides the banner
                        // and launches the upgrade, which ends the loop.
                        for (DeviceKind device : DeviceKind.values()) {
                            if (fragment.firmwareUpgradeChecker.registerForUpdatesAvailable(device)) {
                                if (DeviceKind.MOONSHINE.equals(device) && fragment.moonshinePreferences.getBatteryState() <= 4) {
                                    continue;
                                }
                                if (DeviceKind.MOONLIGHT.equals(device) && fragment.moonlightPreferences.getBatteryState() <= 4) {
                                    continue;
                                }
                                if (FirmwareUpgradeActivity.shouldPromptUpdate(fragment.defaultSharedPreferences)) {
                                    fragment.setSyncingVisible(false);
                                    FirmwareUpgradeActivity.launch(fragment.getActivity(), device);
                                    break;
                                }
                            }
                        }
                    }
                    // A successful sync closes any retry dialog left from an earlier failure.
                    fragment.dismissErrorDialog();
                } else {
                    timber.log.Timber.d("State changed, show retry sync layout");
                    fragment.showSyncErrorDialog(result);
                }
                break;
            // The backend phase and the local refresh phase share one indeterminate bar and status
            // text.
            case SYNCING_BACKEND:
            case REFRESHING_LOCAL_DATA:
                fragment.horizontalSyncProgress.setIndeterminate(true);
                fragment.setSyncStatus(R.string.sync_backend_in_progress_text);
                break;
        }
    }
}
