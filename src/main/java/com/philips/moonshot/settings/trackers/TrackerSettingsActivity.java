/*
 * Base detail screen for one paired tracker kind, which each subclass picks through
 * getTrackerType. onCreate injects dependencies, binds views, builds that kind's preference store
 * and fills the header with name, serial number, last sync time and firmware version. The remove
 * button asks for confirmation only when the network is connected and otherwise shows an error
 * dialog. A confirmed removal goes through TrackerSettingsRemoveListener to openRemoveTracker,
 * which starts RemoveTrackerActivity for a result. A RESULT_OK reply to that request closes this
 * screen.
 */
package com.philips.moonshot.settings.trackers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;

import butterfork.Bind;
import butterfork.ButterFork;
import butterfork.OnClick;

import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.resources.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarSlidingActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.dependency_injection.qualifier.TrackersManagerPref;
import com.philips.moonshot.common.date.DateUtils;
import com.philips.moonshot.common.ui.dialog.ConfirmDialogBuilder;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.preferences.DevicePreferences;
import com.philips.moonshot.settings.trackers.ui.TrackerSettingsHeaderTextInfoView;
import com.philips.moonshot.settings.trackers.ui.TrackerSettingsHeaderView;

@SuppressWarnings("FieldCanBeLocal")
public abstract class TrackerSettingsActivity extends MoonshotWithToolbarSlidingActivity {

    /**
     * Request code for the removal screen, which handleActivityResult matches to recognise its
     * reply.
     */
    private static final int REQUEST_CODE_DELETE_TRACKER = 5;

    @TrackersManagerPref
    SharedPreferences trackersPreferences;

    PairedDevicesManager trackerManager;

    DeviceInfo removalChecker;

    NotificationDialogs errorDialogHelper;

    @Bind("tracker_serial_number")
    TrackerSettingsHeaderTextInfoView serialNumberView;

    @Bind("tracker_last_synced")
    TrackerSettingsHeaderTextInfoView lastSyncedView;

    @Bind("tracker_header_view")
    TrackerSettingsHeaderView headerView;

    @Bind("tracker_firmware_version")
    TrackerSettingsHeaderTextInfoView firmwareVersionView;

    DevicePreferences tracker;

    abstract DeviceKind getTrackerType();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because createStore reads trackersPreferences. Binding must
        // come before the header views are written. Subclasses rely on both being done when
        // super.onCreate returns.
        PairingComponentBaseApplication.getComponent().inject(this);
        ButterFork.bind(this);

        headerView.setTrackerName(getTrackerType().getDisplayInfo().getNameId());
        // tracker backs all three show methods below, so it must be set before they run.
        tracker = (getTrackerType().createStore(trackersPreferences, null));
        showSerialNumber();
        showLastSynced();

        showFirmwareVersion();
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_trackers_settings);
    }

    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.details);
    }

    @OnClick("tracker_remove_button")
    void removeTracker() {
        // Network connectivity is checked before any dialog is shown. Without it the confirmation
        // never appears.
        if (removalChecker.isNetworkConnected()) {
            String removeMessage = getString(R.string.remove_other_philips_device_text);

            // The listener keeps this activity and calls openRemoveTracker when the user confirms.
            new ConfirmDialogBuilder(this, R.string.remove_tracker_remove_btn, R.string.cancel_btn, TrackerSettingsRemoveListener.create(this)).
                    setMessage(Html.fromHtml(removeMessage)).show();
        } else {
            errorDialogHelper.showMessage(this, R.string.technical_errors_error_communicating_text);
        }
    }

    /**
     * Package-private and final, so the confirm listener starts the same removal flow for every
     * subclass, each with its own tracker kind.
     */
    final void openRemoveTracker() {
        RemoveTrackerActivity.start(this, getTrackerType(), REQUEST_CODE_DELETE_TRACKER);
    }

    @Override
    protected boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK for the removal request closes the screen. Every other result is still
        // reported as handled, since both paths return true.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_DELETE_TRACKER) {
                AnalyticsTracker.trackEvent("sendData", "specialEvents", "removeTracker");
                finish();
                return true;
            }
        }

        return true;
    }

    private void showSerialNumber() {
        String serialNumber = tracker.getSerialNumber();
        // A missing serial number shows the unknown text instead.
        if (serialNumber == null) serialNumber = getString(R.string.unknown_serial_text);
        serialNumberView.setSubtitle(serialNumber);
    }

    private void showLastSynced() {
        // How the timestamp turns into display text, including when no sync happened, is left to
        // DateUtils.
        String lastSynced = DateUtils.formatLastSync(tracker.getLastSyncTimestamp(), getResources());
        lastSyncedView.setSubtitle(lastSynced);
    }

    private void showFirmwareVersion() {
        String firmwareVersion = tracker.getFirmwareVersion();
        // A missing firmware version falls back to the same unknown text used for the serial
        // number.
        if (firmwareVersion == null) firmwareVersion = getString(R.string.unknown_serial_text);
        firmwareVersionView.setSubtitle(firmwareVersion);
    }

}
