/*
 * Shows the Moonshine tracker's details and settings, with one panel for a remotely paired tracker
 * and another for a locally paired one. onCreate binds the views, looks up the device and picks
 * the panel. The local panel fills firmware, serial and battery either from cached trackerData or,
 * when the device is connected, by querying device capabilities whose asynchronous answers land in
 * onFirmwareVersionResult and onBatteryResult. onResume passes the activity to device.a and
 * onPause passes it to device.b, and for local pairing onResume redraws the settings rows from
 * trackerData. Clickable rows open child settings screens, and removal goes through a confirm
 * dialog to RemoveTrackerActivity, whose OK result under request code 5 closes this screen.
 */
package com.philips.moonshot.moonshine_settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarSlidingActivity;
import com.philips.moonshot.common.analytics.AnalyticsTracker;
import com.philips.moonshot.common.analytics.ConnectionChecker;
import com.philips.moonshot.common.config.LayoutConfig;
import com.philips.moonshot.common.config.TitleConfig;
import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.common.date.DateUtils;
import com.philips.moonshot.common.device.Device;
import com.philips.moonshot.common.device.DeviceManager;
import com.philips.moonshot.common.ui.dialog.ConfirmDialogBuilder;
import com.philips.moonshot.common.ui.dialog.DialogHelper;
import com.philips.moonshot.device_interactions.DeviceFirmwareInfo;
import com.philips.moonshot.settings.howtovideos.HowToVideosIntents;
import com.philips.moonshot.settings.trackers.RemoveTrackerActivity;
import com.philips.pins.shinelib.SHNCapabilityType;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.SHNUserConfiguration;
import com.philips.pins.shinelib.capabilities.SHNCapabilityConfigWearingPosition;
import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceInformation;

import java.util.Calendar;
import java.util.Locale;

import logging.core.Logger;

public class MoonshineTrackerSettingsActivity extends MoonshotWithToolbarSlidingActivity
        implements com.philips.pins.shinelib.s {
    /**
     * Not assigned in this class; onCreate reads it right after the app component's inject call,
     * so it must be set by then. It answers the remote-pairing and serial-number lookups for every
     * panel.
     */
    DeviceManager deviceStore;
    /**
     * Supplies the locale that chooses the stream-count wording and the isConnected check that
     * gates the remove dialog.
     */
    ConnectionChecker preferences;

    /**
     * Cached tracker values: the panels read firmware, battery and settings from it, and the
     * firmware and battery callbacks write fresh values back so later cached displays show them.
     */
    DeviceFirmwareInfo trackerData;
    /**
     * Looked up once in onCreate and may be null, in which case the local panel keeps its layout
     * text and onResume and onPause skip the device calls.
     */
    SHNDevice device;

    @InjectView(R.id.choose_data_streams_textview)
    TextView chooseDataStreamsTextView;
    @InjectView(R.id.choose_wearing_position_textview)
    TextView chooseWearingPositionTextView;
    @InjectView(R.id.sedentary_time_textview)
    TextView sedentaryTimeTextView;
    @InjectView(R.id.handedness_value_textview)
    TextView handednessValueTextview;
    @InjectView(R.id.tracker_firmware_info_subtitle)
    TextView firmwareVersionView;

    @InjectView(R.id.tracker_serial_info_subtitle)
    TextView serialNumberView;

    @InjectView(R.id.tracker_last_sync_info_title)
    TextView lastSyncInfoTitle;

    @InjectView(R.id.tracker_last_synced_info_subtitle)
    TextView lastSyncedView;

    @InjectView(R.id.battery_textView)
    TextView batteryTextView;

    @InjectView(R.id.tracker_image)
    ImageView trackerImageView;

    @InjectView(R.id.battery_layout)
    LinearLayout batteryViewLayout;

    @InjectView(R.id.battery_progress_view)
    ProgressBar batteryProgressBar;

    @InjectView(R.id.locally_paired_details)
    LinearLayout locallyPairedDetails;

    @InjectView(R.id.remotely_paired_details)
    LinearLayout remotelyPairedDetails;

    DialogHelper dialogHelper;

    public static void start(Context context) {
        Intent intent = new Intent(context, MoonshineTrackerSettingsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Receives the SoftwareRevision query started in showConnectedDeviceInfo. Non-OK results are
     * ignored and leave the old text, while an OK result carrying null or the text "null" is
     * treated as impossible and throws an Error. The value is cached in trackerData even if the
     * activity is already destroyed, so a later visit can show it without querying, but the view
     * is only touched while the activity is alive.
     */
    private void onFirmwareVersionResult(final String result, final SHNResult shnResult) {
        if (shnResult == SHNResult.SHNOk) {
            if (result == null || result.equals("null")) {
                throw new Error(String.format("synchronously got %s instead of Firmware Version!", result == null ? "(null pointer)" : result));
            }

            trackerData.setFirmwareVersion(result);

            if (!isDestroyed()) {
                firmwareVersionView.setText(stripBuildNumber(result));
            }
        }
    }

    /**
     * Drops everything from the last dot on: "1.4.7" becomes "1.4" and "2." becomes "2". A value
     * with no dot is returned unchanged, and null passes through.
     */
    private String stripBuildNumber(String result) {
        if (result == null) {
            return result;
        }

        int buildVersionIndex = result.lastIndexOf(".");
        if (buildVersionIndex >= 0) {
            result = result.substring(0, buildVersionIndex);
        }
        return result;
    }

    /**
     * Follows the firmware callback's pattern: on an OK result the level is cached first, then
     * shown only if the activity still exists. For example, 80 sets the progress bar to 80 and is
     * formatted into the percentage_battery text.
     */
    private void onBatteryResult(final int result, final SHNResult shnResult) {
        if (shnResult == SHNResult.SHNOk) {
            trackerData.setBatteryLevel(result);
            if (!isDestroyed()) {
                batteryProgressBar.setProgress(result);
                batteryTextView.setText(String.format(getString(R.string.percentage_battery), result));
            }
        }
    }

    // US locale: seven enabled streams are shown as all enabled
    private void setUsStreamCountText(int result) {
        // Counts above seven, including eight, and negative counts match no case and leave the
        // previous text in place.
        switch (result) {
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
                chooseDataStreamsTextView.setText(getString(R.string.four_streams));
                break;
            case 5:
                chooseDataStreamsTextView.setText(getString(R.string.five_streams));
                break;
            case 6:
                chooseDataStreamsTextView.setText(getString(R.string.six_streams));
                break;
            case 7:
                chooseDataStreamsTextView.setText(getString(R.string.device_streams_enabled_all));
                break;
            default:
                break;
        }
    }

    /**
     * Used outside the US locale: all eight streams count toward the "all" wording and seven gets
     * its own text. A count outside 0 to 8 leaves the view unchanged, and only the cases for 7 and
     * 8 differ from the US variant.
     */
    private void setStreamCountText(int result) {
        switch (result) {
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
                chooseDataStreamsTextView.setText(getString(R.string.four_streams));
                break;
            case 5:
                chooseDataStreamsTextView.setText(getString(R.string.five_streams));
                break;
            case 6:
                chooseDataStreamsTextView.setText(getString(R.string.six_streams));
                break;
            case 7:
                chooseDataStreamsTextView.setText(getString(R.string.seven_streams));
                break;
            case 8:
                chooseDataStreamsTextView.setText(getString(R.string.device_streams_enabled_all));
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 5 is the one startRemoveTracker uses, so only a successful removal closes
        // this screen. Every call reports the result as handled by returning true.
        if (resultCode == android.app.Activity.RESULT_OK && requestCode == 5) {
            AnalyticsTracker.sendEvent("sendData", "specialEvents", "removeTracker");
            finish();
        }
        return true;
    }

    @Override
    protected LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.activity_philips_moonshine_settings);
    }

    @Override
    protected TitleConfig getTitleConfig() {
        return new TitleConfig(R.string.details_title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.inject must run before anything touches the view fields, and the app
        // component inject before deviceStore is read; reversing either would leave the show
        // methods working on null fields.
        ButterKnife.inject(this);
        MoonshotApp.getAppComponent(this).inject(this);

        device = deviceStore.getDevice(Device.MOONSHINE);
        // Remote pairing picks the reduced panel without battery or sync info; otherwise the local
        // panel decides between live and cached data.
        if (deviceStore.isRemotelyPaired(Device.MOONSHINE)) {
            showRemotelyPaired();
        } else {
            showLocallyPaired();
        }
    }

    // keeps a single zero when the string consists of zeros only
    private String stripLeadingZeros(String result) {
        if (result == null) {
            return null;
        }
        // The lookahead (?!$) stops the match short of the string's end, so "000123" becomes "123"
        // and "000" becomes "0".
        return result.replaceFirst("^0+(?!$)", "");
    }

    private void showLocallyPaired() {
        remotelyPairedDetails.setVisibility(View.GONE);
        locallyPairedDetails.setVisibility(View.VISIBLE);
        // With a null device only the panel visibility changes, and the fields keep their layout
        // text.
        if (device != null) {
            // A device whose a() equals State.Connected is queried directly; otherwise the cached
            // values are shown and device.e() is called.
            if (device.a() == SHNDevice.State.Connected) {
                showConnectedDeviceInfo();
            } else {
                showCachedDeviceInfo();
                device.e();
            }
        }
    }

    /**
     * Reads only cached data: an empty or null firmware and a null serial leave their views as
     * laid out. The battery level is always written, so whatever trackerData holds appears even if
     * nothing fresh was stored.
     */
    private void showCachedDeviceInfo() {
        String firmwareVersion = trackerData.getFirmwareVersion();
        if (firmwareVersion != null && !firmwareVersion.equals("")) {
            firmwareVersionView.setText(stripBuildNumber(firmwareVersion));
        }

        final String serialNumberString = deviceStore.getSerialNumber(Device.MOONSHINE);
        if (serialNumberString != null) {
            serialNumberView.setText(stripLeadingZeros(serialNumberString));
        }

        int batteryLevel = trackerData.getBatteryLevel();
        String batteryText = String.format(getString(R.string.percentage_battery), batteryLevel);

        batteryProgressBar.setProgress(batteryLevel);
        batteryTextView.setText(batteryText);
    }

    /**
     * Cached firmware wins, and the device is asked for the SoftwareRevision only when none is
     * cached, with the answer arriving later in onFirmwareVersionResult. Battery differs: the
     * cached level is shown at once and then refreshed through the Battery capability and
     * onBatteryResult. A missing capability just skips its query. This runs each time the
     * a(SHNDevice) override sees the Connected state, so the queries can repeat.
     */
    private void showConnectedDeviceInfo() {
        SHNCapabilityDeviceInformation informationCapability = (SHNCapabilityDeviceInformation) device.a(SHNCapabilityType.DEVICE_INFORMATION);

        String firmwareVersion = trackerData.getFirmwareVersion();
        if (firmwareVersion != null && !firmwareVersion.equals("")) {
            firmwareVersionView.setText(stripBuildNumber(firmwareVersion));
        } else if (informationCapability != null) {
            informationCapability.a(SHNCapabilityDeviceInformation.SHNDeviceInformationType.SoftwareRevision, this::onFirmwareVersionResult);
        }

        final String serialNumberString = deviceStore.getSerialNumber(Device.MOONSHINE);
        serialNumberView.setText(stripLeadingZeros(serialNumberString));

        int batteryLevel = trackerData.getBatteryLevel();
        String batteryText = String.format(getString(R.string.percentage_battery), batteryLevel);

        batteryProgressBar.setProgress(batteryLevel);
        batteryTextView.setText(batteryText);

        com.philips.pins.shinelib.capabilities.a_2 batteryCapability = (com.philips.pins.shinelib.capabilities.a_2) device.a(SHNCapabilityType.Battery);
        if (batteryCapability != null) {
            batteryCapability.a(this::onBatteryResult);
        }

        device.f();
    }

    /**
     * Reached only for local pairing, from onResume, so values changed in the child screens opened
     * by the click rows show up when the user returns.
     */
    private void updateSettingsDisplay() {
        chooseWearingPositionTextView.setText(getWearingPositionText());

        Calendar calendar = Calendar.getInstance();
        // The stored sedentary value is multiplied by 60 * 1000, treating it as minutes, so 90
        // becomes 5,400,000 ms. TIME_FORMAT then renders that as a time of day.
        calendar.setTimeInMillis(trackerData.getSedentaryTime() * 60 * 1000);
        String timeText = DateUtils.TIME_FORMAT.format(calendar.getTime());
        sedentaryTimeTextView.setText(timeText);

        // Handedness is compared by its string form, and anything neither right- nor left-handed
        // shows the mixed-handed text.
        if (trackerData.getHandedness().toString().equals(SHNUserConfiguration.Handedness.RightHanded.toString())) {
            handednessValueTextview.setText(R.string.handedness_value_righthanded);
        } else if (trackerData.getHandedness().toString().equals(SHNUserConfiguration.Handedness.LeftHanded.toString())) {
            handednessValueTextview.setText(R.string.handedness_value_lefthanded);
        } else {
            handednessValueTextview.setText(R.string.handedness_value_mixedhanded);
        }

        long lastSyncTime = trackerData.getLastSyncTime();
        lastSyncedView.setText(DateFormatter.formatSyncTime(lastSyncTime, getResources()));

        // For example, with the first, third and eighth streams on the count is 3, shown as
        // three_streams under either locale.
        int streamCount = countEnabledStreams();

        if (preferences.getLocale().equals(Locale.US)) {
            setUsStreamCountText(streamCount);
        } else {
            setStreamCountText(streamCount);
        }
    }

    /**
     * Hides the battery and last-sync rows and swaps the tracker image. Unlike the local paths, an
     * empty firmware string is still passed on, and no device query is made here.
     */
    private void showRemotelyPaired() {
        locallyPairedDetails.setVisibility(View.GONE);
        remotelyPairedDetails.setVisibility(View.VISIBLE);
        batteryViewLayout.setVisibility(View.GONE);
        lastSyncInfoTitle.setVisibility(View.GONE);
        lastSyncedView.setVisibility(View.GONE);
        trackerImageView.setImageResource(R.drawable.moonshine_without_battery);

        String firmwareVersion = trackerData.getFirmwareVersion();
        if (firmwareVersion != null) {
            firmwareVersionView.setText(stripBuildNumber(firmwareVersion));
        }

        final String serialNumberString = deviceStore.getSerialNumber(Device.MOONSHINE);
        serialNumberView.setText(stripLeadingZeros(serialNumberString));
    }

    @OnClick(R.id.select_data_streams_field)
    void startSelectDataStreamActivity() {
        MoonshineAutoTrackingActivity.start(this);
    }

    @OnClick(R.id.select_wearing_position_field)
    void startChooseWearingPositionActivity() {
        ChooseWearingPositionActivityForMoonshine.start(this);
    }

    @OnClick(R.id.sedentary_mode_field)
    void startSedentaryModeActivity() {
        MoonshineSedentaryTimeActivity.start(this);
    }

    @OnClick(R.id.btnRemoveTracker)
    void removeMoonshine() {
        AnalyticsTracker.sendEvent("sendData", "specialEvents", "trackerRemove");
        // The analytics event above is sent even when no dialog follows. Without a connection only
        // an error dialog appears and nothing is removed.
        if (preferences.isConnected()) {
            String dialogMessage = String.format(getString(R.string.remove_tracker_remove_variable_philips_device_text), getString(R.string.philips_moonshine_text));
            // Only the positive button continues to startRemoveTracker; the message is filled with
            // the product name and parsed as HTML.
            new ConfirmDialogBuilder(this, R.string.remove_tracker_remove_btn, R.string.cancel_btn,
                    (dialog, which) -> startRemoveTracker())
                    .setMessage(Html.fromHtml(dialogMessage))
                    .show();
        } else {
            dialogHelper.showError(this, R.string.technical_errors_error_communicating_text);
        }
    }

    final void startRemoveTracker() {
        AnalyticsTracker.sendEvent("sendData", "Remove Moonshine", "Ok");
        // Request code 5 must match the check in handleActivityResult, or the screen stays open
        // after removal.
        RemoveTrackerActivity.startForResult(this, Device.MOONSHINE, 5);
    }

    @OnClick(R.id.handedness_field)
    void startDominantHandActivity() {
        DominantHandActivity.start(this);
    }

    @OnClick(R.id.moonshine_quick_tour)
    void startHowToVideoActivity() {
        startActivity(HowToVideosIntents.createIntent(this));
    }

    @Override
    protected void onResume() {
        super.onResume();

        AnalyticsTracker.trackPage("Moonshine Tracker Settings Screen");

        // Paired with device.b(this) in onPause, so the activity is passed to the device only
        // while it is resumed.
        if (device != null) {
            device.a(this);
        }

        // Remote pairing returns here, before the settings rows are refreshed from trackerData.
        if (deviceStore.isRemotelyPaired(Device.MOONSHINE)) {
            return;
        }

        updateSettingsDisplay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (device != null) {
            device.b(this);
        }
    }

    @Override
    public void a(SHNDevice shnDevice) {
        // Re-runs the connected-device display only when called with a device whose a() equals
        // State.Connected; other states are ignored.
        if (shnDevice.a() == SHNDevice.State.Connected) {
            showConnectedDeviceInfo();
        }
    }

    @Override
    public void a(SHNDevice shnDevice, SHNResult shnResult) {
        // Only logs, so the panel keeps whatever cached values it already shows.
        Logger.e("shnDevice: Failed to connect");
    }

    private String getWearingPositionText() {
        // Left wrist is the fallback, so every position other than RightWrist shows the left-wrist
        // text.
        int stringID = R.string.choose_tracker_position_a_wrist_left_text;
        SHNCapabilityConfigWearingPosition.SHNWearingPosition wearingPosition = trackerData.getWearingPosition();
        switch (wearingPosition) {
            case RightWrist:
                stringID = R.string.choose_tracker_position_a_wrist_right_text;
                break;
            default:
                break;
        }
        return getString(stringID);
    }

    /**
     * Each of the eight flags adds one, giving 0 to 8. Setting 1 for the first flag is the same as
     * incrementing from 0, and the order of the checks does not affect the count.
     */
    private int countEnabledStreams() {
        int streamOn = 0;
        if (trackerData.isFirstStreamEnabled()) {
            streamOn = 1;
        }
        if (trackerData.isFourthStreamEnabled()) {
            streamOn++;
        }
        if (trackerData.isThirdStreamEnabled()) {
            streamOn++;
        }
        if (trackerData.isSecondStreamEnabled()) {
            streamOn++;
        }
        if (trackerData.isFifthStreamEnabled()) {
            streamOn++;
        }
        if (trackerData.isSixthStreamEnabled()) {
            streamOn++;
        }
        if (trackerData.isSeventhStreamEnabled()) {
            streamOn++;
        }
        if (trackerData.isEighthStreamEnabled()) {
            streamOn++;
        }
        return streamOn;
    }
}
