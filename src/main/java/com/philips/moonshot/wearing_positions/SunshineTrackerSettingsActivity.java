/*
 * Shows details and settings for a paired tracker of the Device.SUNSHINE kind and lets the user
 * remove it. onCreate binds views, injects services and picks one of two layouts. A remote pairing
 * shows only the cached firmware and the serial number. A local pairing also reads the battery
 * level from the device, and the firmware revision if none is cached, through asynchronous
 * callbacks that write into TrackerSettingsStore and refresh the header. Removal goes through a
 * connectivity check, a confirm dialog and RemoveTrackerActivity, whose successful result closes
 * this screen.
 */
package com.philips.moonshot.wearing_positions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarSlidingActivity;
import com.philips.moonshot.common.config.LayoutConfig;
import com.philips.moonshot.common.config.TitleConfig;
import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.common.device.Device;
import com.philips.moonshot.common.device.DeviceManager;
import com.philips.moonshot.common.services.AnalyticsTracker;
import com.philips.moonshot.common.services.ConnectionChecker;
import com.philips.moonshot.common.ui.dialog.ConfirmDialogBuilder;
import com.philips.moonshot.common.ui.dialog.DialogHelper;
import com.philips.moonshot.device_interactions.TrackerSettingsStore;
import com.philips.moonshot.settings.trackers.RemoveTrackerActivity;
import com.philips.moonshot.settings.trackers.ui.TrackerSettingsHeaderTextInfoView;
import com.philips.moonshot.settings.trackers.ui.TrackerSettingsHeaderView;
import com.philips.pins.shinelib.SHNCapabilityType;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.capabilities.SHNCapabilityBattery;
import com.philips.pins.shinelib.capabilities.SHNCapabilityConfigWearingPosition;
import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceInformation;

public class SunshineTrackerSettingsActivity extends MoonshotWithToolbarSlidingActivity {
    /**
     * Request code passed to RemoveTrackerActivity and matched in handleActivityResult to
     * recognise its reply.
     */
    private static final int REMOVE_SUNSHINE_TRACKER = 5;

    @Inject TrackerSettingsStore trackerStore;
    @Inject DialogHelper dialogFactory;
    @Inject DeviceManager deviceRegistry;
    @Inject ConnectionChecker connectionMonitor;

    @InjectView(R.id.choose_data_streams_textview) TextView chooseDataStreamsTextView;
    @InjectView(R.id.choose_wearing_position_textview) TextView chooseWearingPositionTextView;
    @InjectView(R.id.sedentary_time_textview) TextView sedentaryTimeTextView;
    @InjectView(R.id.tracker_header_view) TrackerSettingsHeaderView headerView;
    @InjectView(R.id.tracker_firmware_version) TrackerSettingsHeaderTextInfoView firmwareVersionView;
    @InjectView(R.id.tracker_serial_number) TrackerSettingsHeaderTextInfoView serialNumberView;
    @InjectView(R.id.tracker_last_synced) TrackerSettingsHeaderTextInfoView lastSyncedView;
    @InjectView(R.id.btnRemoveTracker) Button removeButton;
    @InjectView(R.id.sunshine_locally_paired_details) LinearLayout sunshineLocallyPairedDetailsLayout;
    @InjectView(R.id.sunshine_remotely_paired_details) LinearLayout sunshineRemotelyPairedDetailsLayout;

    /**
     * Starts this screen with an Intent that carries no extras; everything shown is read from
     * injected services.
     */
    public static void start(Context context) {
        final Intent intent = new Intent(context, SunshineTrackerSettingsActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.btnRemoveTracker)
    void removeSunshine() {
        // The analytics event is sent on every tap, before the connectivity check, so it is sent
        // even when removal cannot go ahead.
        AnalyticsTracker.sendEvent("sendData", "specialEvents", "trackerRemove");
        if (connectionMonitor.isConnected()) {
            // The band's title is substituted into the localized template, and the result is
            // parsed as HTML so markup in the string resource is rendered in the dialog.
            final String removePhilipsDeviceHtml = String.format(getString(R.string.remove_tracker_remove_variable_philips_device_text), getString(R.string.philips_health_band_title));
            new ConfirmDialogBuilder(this, R.string.remove_tracker_remove_btn, R.string.cancel_btn, (dialog, which) -> removeTracker()).setMessage(Html.fromHtml(removePhilipsDeviceHtml)).show();
        } else {
            dialogFactory.showErrorDialog(this, R.string.technical_errors_error_communicating_text);
        }
    }

    /**
     * Only launches the removal screen; the tracker is not removed here, and the outcome arrives
     * later in handleActivityResult under REMOVE_SUNSHINE_TRACKER.
     */
    final void removeTracker() {
        AnalyticsTracker.sendEvent("sendData", "Remove Sunshine", "Ok");
        RemoveTrackerActivity.startForResult(this, Device.SUNSHINE, REMOVE_SUNSHINE_TRACKER);
    }

    @Override
    protected boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK, so the screen closes only after a successful reply to this
        // request code; any other result leaves it open.
        if (-1 == resultCode && REMOVE_SUNSHINE_TRACKER == requestCode) {
            AnalyticsTracker.sendEvent("sendData", "specialEvents", "removeTracker");
            finish();
        }

        // Returns true for every request code, including ones this screen did not start.
        return true;
    }

    @Override
    protected LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.activity_philips_sunshine_settings);
    }

    @Override
    protected TitleConfig getTitleConfig() {
        return new TitleConfig(R.string.details_title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound and services injected before the pairing check, because both show
        // methods write to the bound views and read the injected store and device manager.
        ButterKnife.inject(this);
        MoonshotApp.getComponent(this).inject(this);
        if (deviceRegistry.isRemotelyPaired(Device.SUNSHINE)) {
            showRemotePairing();
        } else {
            showLocalPairing();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreen("Sunshine Tracker Settings Screen");
        // Remote pairings skip this refresh, so the store's settings rows are only refreshed on
        // resume for local pairings.
        if (!deviceRegistry.isRemotelyPaired(Device.SUNSHINE)) { updateSettingsView(); }
    }

    private void showLocalPairing() {
        sunshineRemotelyPairedDetailsLayout.setVisibility(View.GONE);
        sunshineLocallyPairedDetailsLayout.setVisibility(View.VISIBLE);

        // A null device leaves the firmware, serial and battery header entries untouched, with
        // only the local layout made visible.
        final SHNDevice shnDevice = deviceRegistry.getShnDevice(Device.SUNSHINE);

        if (shnDevice != null) {
            final SHNCapabilityDeviceInformation deviceInformation = (SHNCapabilityDeviceInformation) shnDevice.getCapability(SHNCapabilityType.DeviceInformation);
            final String storedFirmwareVersion = trackerStore.getFirmwareVersion();
            // Firmware is read from the device only when none is cached; once
            // onFirmwareVersionRead stores a value, later visits use the cached string.
            if (null == storedFirmwareVersion) {
                deviceInformation.readDeviceInformation(SHNCapabilityDeviceInformation.SHNDeviceInformationType.FirmwareRevision, (value, result) -> onFirmwareVersionRead(value, result));
            } else {
                firmwareVersionView.setSubtitle(trimFirmwareVersion(storedFirmwareVersion));
            }

            final String serialNumber = deviceRegistry.getSerialNumber(Device.SUNSHINE);
            serialNumberView.setSubtitle(stripLeadingZeros(serialNumber));

            // The cached level is shown at once and a fresh read is then requested;
            // saveBatteryLevel stores and shows the new level when it arrives.
            final int batteryLevel = trackerStore.getBatteryLevel();
            updateBatteryIcon(batteryLevel);

            final SHNCapabilityBattery batteryCapability = (SHNCapabilityBattery) shnDevice.getCapability(SHNCapabilityType.Battery);
            batteryCapability.getBatteryLevel((level, result) -> saveBatteryLevel(level, result));
        }
    }

    private void showRemotePairing() {
        sunshineLocallyPairedDetailsLayout.setVisibility(View.GONE);
        sunshineRemotelyPairedDetailsLayout.setVisibility(View.VISIBLE);

        lastSyncedView.setVisibility(View.GONE);
        // Remote pairings get no live battery reading here, so the header gets the
        // no-battery-status image and the last-sync entry is hidden.
        headerView.setTrackerImage(R.drawable.sunshine2_no_battery_status);

        final String firmwareVersion = trackerStore.getFirmwareVersion();
        if (firmwareVersion != null) {
            firmwareVersionView.setSubtitle(trimFirmwareVersion(firmwareVersion));
        }

        final String serialNumber = deviceRegistry.getSerialNumber(Device.SUNSHINE);
        serialNumberView.setSubtitle(stripLeadingZeros(serialNumber));
    }

    // Keeps a single "0" when the value consists of zeros only
    private String stripLeadingZeros(String string) {
        if (null == string) { return null; }
        // The lookahead stops the match before the final character, so "00120" becomes "120" and
        // "007" becomes "7".
        return string.replaceFirst("^0+(?!$)", "");
    }

    /**
     * Failed reads are ignored, leaving the stored level and the icon as they were.
     */
    private void saveBatteryLevel(int batteryLevel, SHNResult shnResult) {
        if (SHNResult.SHNOk == shnResult) {
            trackerStore.setBatteryLevel(batteryLevel);

            // The callback can arrive after the activity is destroyed; the level is still stored,
            // but the header is only touched while the activity is alive.
            if (!isDestroyed()) { updateBatteryIcon(batteryLevel); }
        }
    }

    /**
     * Maps a level to one of four images by lower bounds: 70 gives full, 40 gives high, 5 gives
     * low, and 0 or any negative value gives nil.
     */
    private void updateBatteryIcon(int batteryLevel) {
        final int batteryIcon;
        if (batteryLevel >= 66) {
            batteryIcon = R.drawable.sunshine2_battery_level_full;
        } else if (batteryLevel >= 33) {
            batteryIcon = R.drawable.sunshine2_battery_level_high;
        } else if (batteryLevel >= 1) {
            batteryIcon = R.drawable.sunshine2_battery_level_low;
        } else {
            batteryIcon = R.drawable.sunshine2_battery_level_nil;
        }

        headerView.setTrackerImage(batteryIcon);
    }

    /**
     * Fills the settings rows from the store; it runs on every resume for local pairings, so
     * values edited in the sub-screens show up on return.
     */
    private void updateSettingsView() {
        chooseWearingPositionTextView.setText(getWearingPositionText());
        // The sedentary time is concatenated directly with the localized minutes suffix, with no
        // separator added here.
        sedentaryTimeTextView.setText(trackerStore.getSedentaryTime() + getString(R.string.mins_text));

        final long lastSynced = trackerStore.getLastSyncTime();
        lastSyncedView.setSubtitle(DateFormatter.formatTimestamp(lastSynced, getResources()));

        final int streamCount = countEnabledStreams();
        updateDataStreamsText(streamCount);
    }

    /**
     * Each of the three row handlers opens a sub-screen that edits settings, which
     * updateSettingsView reads back on the next resume.
     */
    @OnClick(R.id.select_data_streams_field)
    void startSelectDataStreamActivity() {
        SunshineAutoTrackingActivity.start(this);
    }

    @OnClick(R.id.select_wearing_position_field)
    void startChooseWearingPositionActivity() {
        ChooseWearingPositionActivity.start(this);
    }

    @OnClick(R.id.sedentary_mode_field)
    void startSedentaryModeActivity() {
        SedentaryModeActivity.start(this);
    }

    /**
     * Adds one for each enabled flag among the four stored stream settings, giving 0 to 4; the
     * order of the checks does not affect the count.
     */
    private int countEnabledStreams() {
        int streamCount = 0;
        if (trackerStore.isFirstStreamEnabled()) { streamCount++; }
        if (trackerStore.isFourthStreamEnabled()) { streamCount++; }
        if (trackerStore.isThirdStreamEnabled()) { streamCount++; }
        if (trackerStore.isSecondStreamEnabled()) { streamCount++; }
        return streamCount;
    }

    private String getWearingPositionText() {
        final SHNCapabilityConfigWearingPosition.SHNWearingPosition wearingPosition = trackerStore.getWearingPosition();
        final int res;
        // The store must return a non-null position, since switching on a null enum throws
        // NullPointerException; any value not listed falls to the wrist text.
        switch (wearingPosition) {
            case Pocket:
                res = R.string.choose_tracker_position_a_pocker_text;
                break;
            case Keycord:
                res = R.string.choose_tracker_position_a_key_cord_text;
                break;
            case Chest:
                res = R.string.choose_tracker_position_a_chest_text;
                break;
            case Waist:
                res = R.string.choose_tracker_position_a_waist_text;
                break;
            default:
                res = R.string.choose_tracker_position_a_wrist_text;
                break;
        }
        return getString(res);
    }

    private void updateDataStreamsText(int enabledStreamCount) {
        // Only counts 0 to 4 are matched, which is the range countEnabledStreams returns; any
        // other value leaves the text unchanged.
        switch (enabledStreamCount) {
            case 0:
                chooseDataStreamsTextView.setText(getString(R.string.device_streams_enabled_none));
                break;
            case 1:
                chooseDataStreamsTextView.setText(getString(R.string.one_stream));
                break;
            case 2:
                chooseDataStreamsTextView.setText(getString(R.string.two_streams));
                break;
            case 3:
                chooseDataStreamsTextView.setText(getString(R.string.three_streams));
                break;
            case 4:
                chooseDataStreamsTextView.setText(getString(R.string.device_streams_enabled_all));
                break;
        }
    }

    private void onFirmwareVersionRead(String firmaRevision, SHNResult shnResult) {
        if (SHNResult.SHNOk == shnResult) {
            // A successful read that yields null or the literal text "null" raises an Error
            // instead of being stored, so this method never caches such a value.
            if ((null == firmaRevision) || firmaRevision.equals("null")) { throw new Error(String.format("synchronously got %s instead of Firmware Version!", (null == firmaRevision) ? "(null pointer)" : firmaRevision)); }
            trackerStore.setFirmwareVersion(firmaRevision);

            if (!isDestroyed()) { firmwareVersionView.setSubtitle(trimFirmwareVersion(firmaRevision)); }
        }
    }

    /**
     * Drops the last dot and everything after it, so "1.2.3" becomes "1.2". A version with no dot
     * is returned whole, and null stays null.
     */
    private String trimFirmwareVersion(final String rawFilmwareVersion) {
        if (rawFilmwareVersion == null) { return null; }
        final int lastSeparator = rawFilmwareVersion.lastIndexOf(".");
        final String newFirmwareVersion = (lastSeparator < 0) ? rawFilmwareVersion : rawFilmwareVersion.substring(0, lastSeparator);

        return newFirmwareVersion;
    }
}
