/*
 * Shows the settings screen for a paired wrist tracker and keeps its header (firmware, serial
 * number, battery, last sync) and setting rows in step with stored preferences and the live
 * device. `onCreate` binds views, injects dependencies, looks up the device and picks the remotely
 * or locally paired layout. `onResume` registers this activity as the device listener and
 * refreshes the rows, and `onPause` unregisters it. For a local pairing, cached values appear
 * first. Once the device reports Connected, `onStateUpdated` reads firmware and battery, writes
 * them back to the preferences and updates the views unless the activity is destroyed. When the
 * user state reports consent given, fixed values replace the stored ones.
 */
package com.philips.moonshot.settings.trackers.moonlight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterfork.Bind;
import butterfork.ButterFork;
import butterfork.OnClick;

import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.common.activity.MoonshotWithToolbarSlidingActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.common.date.DateUtils;
import com.philips.moonshot.common.ui.dialog.ConfirmDialogBuilder;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.demo.UserState;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.R;
import com.philips.moonshot.settings.trackers.RemoveTrackerActivity;
import com.philips.moonshot.settings.trackers.moonshine.ChooseWearingPositionActivityForMoonTrackers;
import com.philips.moonshot.settings.trackers.moonshine.DominantHandActivity;
import com.philips.moonshot.settings.trackers.moonshine.MoonTrackerAutoTrackingActivity;
import com.philips.moonshot.settings.trackers.moonshine.MoonTrackerSedentaryTimeActivity;
import com.philips.moonshot.settings.trackers.moonshine.MoonlightAlarmActivity;
import com.philips.moonshot.settings.trackers.ui.TrackerSettingsHeaderTextInfoView;
import com.philips.moonshot.settings.trackers.ui.TrackerSettingsHeaderView;
import com.philips.pins.shinelib.SHNCapabilityType;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.SHNUserConfiguration;
import com.philips.pins.shinelib.capabilities.SHNCapabilityConfigWearingPosition;
import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceInformation;
import com.philips.pins.shinelib.capabilities.SHNCapabilityBattery;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import static com.philips.moonshot.pairing.DeviceKind.MOONLIGHT;

public class MoonlightTrackerSettingsActivity extends MoonshotWithToolbarSlidingActivity implements SHNDevice.SHNDeviceListener {

    /**
     * Starts the screen with no extras. Everything shown is read from injected state and the
     * paired device.
     */
    public static void start(@NonNull Context context) {
        final Intent intent = new Intent(context, MoonlightTrackerSettingsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Null until `inject` runs in `onCreate`, so every method that reads preferences or the device
     * manager depends on that call having happened.
     */
    @Inject MoonlightPreferences trackerSettings;
    @Inject PairedDevicesManager deviceManager;
    @Inject DeviceInfo connectivityChecker;
    @Inject NotificationDialogs errorDialogHelper;
    @Inject UserState userState;
    /**
     * The device object for this tracker kind. It is checked for null before the lifecycle methods
     * use it. `refreshDeviceInfo` only runs on paths where it was already non-null.
     */
    SHNDevice connectedDevice;
    /**
     * Set up in `onActivateLater` to pad to two integer digits with no fraction, so 7 becomes "07"
     * in the alarm time.
     */
    NumberFormat numberFormat;

    @Bind("moonlight_choose_data_streams_textview")
    TextView chooseDataStreamsTextView;
    @Bind("moonlight_choose_wearing_position_textview")
    TextView chooseWearingPositionTextView;
    @Bind("moonlight_sedentary_time_textview")
    TextView sedentaryTimeTextView;
    @Bind("moonlight_handedness_value_textview")
    TextView handednessValueTextview;
    @Bind("alarm_time_textview")
    TextView alarmTextView;
    @Bind("moonlight_locally_paired_details")
    LinearLayout locallyPairedDetails;
    @Bind("moonlight_remotely_paired_details")
    LinearLayout remotelyPairedDetails;
    @Bind("moonlight_tracker_firmware_version")
    TrackerSettingsHeaderTextInfoView firmwareVersionView;
    @Bind("moonlight_tracker_serial_number")
    TrackerSettingsHeaderTextInfoView serialNumberView;
    @Bind("moonlight_tracker_last_synced")
    TrackerSettingsHeaderTextInfoView lastSyncedView;
    @Bind("moonlight_tracker_header_view")
    TrackerSettingsHeaderView headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound and dependencies injected before the paired-state methods run, since
        // both of those touch views and injected fields.
        ButterFork.bind(this);
        PairingComponentBaseApplication.getComponent().inject(this);

        // Prepares `numberFormat` before `onResume` can reach `onActivateNow`, which formats the
        // alarm time with it.
        onActivateLater();

        connectedDevice = deviceManager.getDevice(MOONLIGHT);

        // The layout choice is made only here, once per creation. A pairing change while the
        // screen is open is not reflected until it is recreated.
        if (deviceManager.isRemotelyPaired(MOONLIGHT)) {
            showRemotelyPairedState();
        } else {
            showLocallyPairedState();
        }
    }

    private void onActivateLater() {
        numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMinimumIntegerDigits(2);
        numberFormat.setMaximumFractionDigits(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Moonshine Tracker Settings Screen");
        // Registering here and unregistering in `onPause` limits device callbacks to the time the
        // screen is in the foreground.
        if (connectedDevice != null) {
            connectedDevice.registerSHNDeviceListener(this);
        }

        // Rows are re-read on every resume, so values changed in the sub-screens show up on
        // return. In the remote layout these rows are hidden, so they are skipped.
        if (!deviceManager.isRemotelyPaired(MOONLIGHT)) {
            updateTrackerSettings();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (connectedDevice != null) {
            connectedDevice.unregisterSHNDeviceListener(this);
        }
    }

    /**
     * Each sub-screen receives `MOONLIGHT.ordinal()` as the tracker kind, since those screens are
     * shared between tracker models.
     */
    @OnClick("moonlight_select_data_streams_field")
    void startSelectDataStreamActivity() {
        MoonTrackerAutoTrackingActivity.start(this, MOONLIGHT.ordinal());
    }

    @OnClick("moonlight_select_wearing_position_field")
    void startChooseWearingPositionActivity() {
        ChooseWearingPositionActivityForMoonTrackers.start(this, MOONLIGHT.ordinal());
    }

    @OnClick("moonlight_sedentary_mode_field")
    void startSedentaryModeActivity() {
        MoonTrackerSedentaryTimeActivity.start(this, MOONLIGHT.ordinal());
    }

    @OnClick("moonlight_alarmfield")
    void startAlarmActivity() {
        MoonlightAlarmActivity.start(this, MOONLIGHT.ordinal());
    }

    @OnClick("moonlight_btnRemoveTracker")
    void removeMoonlight() {
        AnalyticsTracker.trackEvent("sendData", "specialEvents", "removeTracker");
        if (connectivityChecker.isNetworkConnected()) {
            String dialogMessage = getString(R.string.remove_tracker_remove_variable_philips_device_text);
            dialogMessage = String.format(dialogMessage, getString(R.string.philips_health_band_title));

            new ConfirmDialogBuilder(this,
                    R.string.remove_tracker_remove_btn,
                    R.string.cancel_btn,
                    () -> {
                        AnalyticsTracker.trackEvent("sendData", "Remove Moonlight", "Ok");
                        // Request code 5 must match the check in `handleActivityResult`, which
                        // closes this screen after a successful removal.
                        RemoveTrackerActivity.start(this, DeviceKind.MOONLIGHT, 5);
                    })
                    .setMessage(Html.fromHtml(dialogMessage))
                    .show();
        } else {
            // Offline, only an error dialog is shown and nothing is removed.
            errorDialogHelper.showMessage(this, R.string.technical_errors_error_communicating_text);
        }
    }

    @OnClick("moonlight_handedness_field")
    void startDominantHandActivity() {
        DominantHandActivity.start(MoonlightTrackerSettingsActivity.this, MOONLIGHT.ordinal());
    }

    @OnClick("moonlight_quick_tour")
    void startHowToVideoActivity() {
        // The action name is built from the app's package name. The extras tell the handler that
        // the request came from settings and which tracker kind it concerns.
        Intent intent = new Intent(this.getPackageName() + ".HOW_TO_VIDEOS");
        intent.putExtra("FROM_SETTINGS", true);
        intent.putExtra("TRACKER_TYPE", DeviceKind.MOONLIGHT.ordinal());
        sendBroadcast(intent);
    }

    @NonNull
    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.details);
    }

    @NonNull
    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_philips_moonlight_settings);
    }

    /**
     * Returns true for every result, including ones it ignores. Only `RESULT_OK` for request 5
     * logs the removal and finishes, because the tracker no longer exists.
     */
    @Override
    protected boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == 5) {
            AnalyticsTracker.trackEvent("sendData", "specialEvents", "removeTracker");
            finish();
        }
        return true;
    }

    /**
     * Swaps the remote block for the local one. With no device object, the header keeps whatever
     * the layout provides.
     */
    private void showLocallyPairedState() {
        remotelyPairedDetails.setVisibility(View.GONE);
        locallyPairedDetails.setVisibility(View.VISIBLE);

        // When not connected, cached values are shown first. The state callback onStateUpdated(SHNDevice) then
        // calls refreshDeviceInfo once the device reports Connected.
        if (connectedDevice != null) {
            if (connectedDevice.getState() == SHNDevice.State.Connected) {
                refreshDeviceInfo();
            } else {
                showCachedDeviceInfo();
                connectedDevice.connect();
            }
        }
    }

    /**
     * Reads only stored values, with no device I/O. A null or empty firmware value leaves that
     * subtitle untouched, and a null serial is skipped.
     */
    private void showCachedDeviceInfo() {
        String cachedFirmwareVersion = trackerSettings.getFirmwareVersion();
        if (cachedFirmwareVersion != null && !cachedFirmwareVersion.equals("")) {
            firmwareVersionView.setSubtitle(stripBuildSuffix(cachedFirmwareVersion));
        }

        String serialNumber = deviceManager.getDeviceId(MOONLIGHT);
        if (serialNumber != null) {
            serialNumberView.setSubtitle(stripLeadingZeros(serialNumber));
        }

        int batteryLevel = trackerSettings.getBatteryState();
        updateBatteryImage(batteryLevel);
    }

    /**
     * Prefers the cached firmware and reads it from the device only when the cache is null or
     * empty. Once a read succeeds, later visits use the cache. Serial number and battery are
     * updated on every call.
     */
    private void refreshDeviceInfo() {
        SHNCapabilityDeviceInformation deviceInfoCapability = (SHNCapabilityDeviceInformation) connectedDevice.getCapabilityForType(SHNCapabilityType.DEVICE_INFORMATION);
        String cachedFirmwareVersion = trackerSettings.getFirmwareVersion();
        if (cachedFirmwareVersion != null && !cachedFirmwareVersion.equals("")) {
            firmwareVersionView.setSubtitle(stripBuildSuffix(cachedFirmwareVersion));
        } else if (deviceInfoCapability != null) {
            // The read is asynchronous. The callback stores the value before the `isDestroyed`
            // check, so it persists even if the screen has closed, and views are touched only
            // while the activity lives.
            deviceInfoCapability.readDeviceInformation(SHNCapabilityDeviceInformation.SHNDeviceInformationType.SoftwareRevision, new SHNCapabilityDeviceInformation.Listener() {

                @Override
                public void onDeviceInformation(SHNCapabilityDeviceInformation.SHNDeviceInformationType shnDeviceInformationType, String informationRead, Date date) {
                    trackerSettings.setFirmwareVersion(informationRead);
                    if (!isDestroyed()) {
                        firmwareVersionView.setSubtitle(stripBuildSuffix(informationRead));
                    }
                }

                @Override
                public void onError(SHNCapabilityDeviceInformation.SHNDeviceInformationType shnDeviceInformationType, SHNResult shnResult) {
                    // A failed read is only logged. The cache stays empty, so the next connected
                    // refresh tries again.
                    timber.log.Timber.e(shnResult.toString(), "Error reading device information");
                }
            });
        }


        String serialNumber = deviceManager.getDeviceId(MOONLIGHT);
        serialNumberView.setSubtitle(stripLeadingZeros(serialNumber));

        // The cached battery image is shown immediately. It is replaced if the device returns a
        // fresh level.
        int batteryLevel = trackerSettings.getBatteryState();
        updateBatteryImage(batteryLevel);

        SHNCapabilityBattery batteryCapability = (SHNCapabilityBattery) connectedDevice.getCapabilityForType(SHNCapabilityType.BATTERY);
        if (batteryCapability != null) {
            // A result other than `SHNOk` leaves both the stored level and the image as they were.
            batteryCapability.getBatteryLevel((level, result) -> {
                if (result == SHNResult.SHNOk) {
                    trackerSettings.setBatteryState(level);
                    if (!isDestroyed()) {
                        updateBatteryImage(level);
                    }
                }
            });
        }
    }

    /**
     * Fills the setting rows from preferences, or from fixed values when consent is given. It
     * finishes with `onActivateNow` to set the alarm row.
     */
    private void updateTrackerSettings() {
        chooseWearingPositionTextView.setText(getWearingPositionText());

        String sedentaryTime;
        long lastSync;
        int enabledStreams;
        Calendar instance = Calendar.getInstance();
        if (userState.isConsentGiven()) {
            // 1,800,000 ms is 30 minutes. Formatting it in UTC keeps the local time-zone offset
            // from shifting the displayed duration.
            instance.setTimeInMillis(1800000L);
            sedentaryTime = DateFormatter.TIME.formatUtc(instance.getTime());
            sedentaryTimeTextView.setText(sedentaryTime);
            enabledStreams = 6;
            handednessValueTextview.setText(R.string.handedness_value_righthanded);
            lastSyncedView.setSubtitle(getResources().getString(R.string.just_now));
        } else {
            // The stored sedentary time is in minutes. For example, 45 becomes 2,700,000 ms and
            // shows as a 45-minute time in UTC.
            instance.setTimeInMillis(trackerSettings.getSedentaryTime() * 60 * 1000);
            sedentaryTime = DateFormatter.TIME.formatUtc(instance.getTime());
            sedentaryTimeTextView.setText(sedentaryTime);
            // Matches the stored handedness against the enum constants by their string form. Any
            // value that is neither right- nor left-handed is shown as mixed.
            if (trackerSettings.getTrackerPositionHandedness().toString().equals(SHNUserConfiguration.Handedness.RightHanded.toString())) {
                handednessValueTextview.setText(R.string.handedness_value_righthanded);
            } else if (trackerSettings.getTrackerPositionHandedness().toString().equals(SHNUserConfiguration.Handedness.LeftHanded.toString())) {
                handednessValueTextview.setText(R.string.handedness_value_lefthanded);
            } else {
                handednessValueTextview.setText(R.string.handedness_value_mixedhanded);
            }
            lastSync = trackerSettings.getLastSyncTimestamp();
            lastSyncedView.setSubtitle(DateUtils.formatLastSync(lastSync, getResources()));
            enabledStreams = countEnabledDataStreams();
        }
        showDataStreamCount(enabledStreams);
        onActivateNow();
    }

    /**
     * Shows the alarm stored as minutes after midnight. In 24-hour mode, 450 gives hours 7 and
     * minutes 30, shown as "07", the separator, then "30". In 12-hour mode, 1110 (hour 18) goes
     * through `toTwelveHour` without padding and gets " PM". Hours up to 12 are padded, with " PM"
     * only for hour 12.
     */
    void onActivateNow() {
        if (userState.isConsentGiven()) {
            alarmTextView.setText("");
        } else {
            int alarmTime = trackerSettings.getAlarmValue();

            // An unset alarm, or a stored value of 0, leaves the row empty, so midnight is never
            // displayed.
            if (trackerSettings.isAlarmSet() && alarmTime > 0) {
                StringBuilder set = new StringBuilder();
                if (DateFormat.is24HourFormat(this)) {

                    int hours = alarmTime / 60;
                    int minutes = alarmTime - (hours * 60);

                    timber.log.Timber.d(" Set Hours " + hours + "minutes " + minutes);

                    set.append(numberFormat.format(hours)).append(getString(R.string.alarm_separator))
                            .append(numberFormat.format(minutes));
                    alarmTextView.setText(set.toString());
                } else {
                    int hours = alarmTime / 60;
                    int minutes = alarmTime - (hours * 60);

                    if (hours > 12) {
                        set.append(MoonlightAlarmActivity.toTwelveHour(alarmTime / 60));
                        set.append(getString(R.string.alarm_separator)).append(numberFormat.format(minutes)).append(" PM");
                        alarmTextView.setText(set.toString());
                    } else {
                        set.append(numberFormat.format(MoonlightAlarmActivity.toTwelveHour(hours)));
                        set.append(getString(R.string.alarm_separator)).append(numberFormat.format(minutes)).append(hours == 12 ? " PM" : " AM");
                        alarmTextView.setText(set.toString());
                    }
                }
            } else {
                alarmTextView.setText("");
            }
        }
    }

    private void showRemotelyPairedState() {
        locallyPairedDetails.setVisibility(View.GONE);
        remotelyPairedDetails.setVisibility(View.VISIBLE);
        lastSyncedView.setVisibility(View.GONE);

        headerView.setTrackerImage(R.drawable.moonlight_no_battery);

        String cachedFirmwareVersion;
        if (userState.isConsentGiven()) {
            cachedFirmwareVersion = "17.1.2.9";
        } else {
            cachedFirmwareVersion = trackerSettings.getFirmwareVersion();
        }

        // A null stored firmware value leaves the subtitle as laid out.
        if (cachedFirmwareVersion != null) {
            firmwareVersionView.setSubtitle(stripBuildSuffix(cachedFirmwareVersion));
        }

        String serialNumber = deviceManager.getDeviceId(MOONLIGHT);
        serialNumberView.setSubtitle(stripLeadingZeros(serialNumber));
    }

    /**
     * With consent given, right wrist is always shown. Otherwise right wrist maps to the right
     * text and every other stored position maps to the left text.
     */
    private String getWearingPositionText() {
        int wearingPositionStringRes;
        if (userState.isConsentGiven()) {
            wearingPositionStringRes = R.string.choose_tracker_position_a_wrist_right_text;

        } else {
            SHNCapabilityConfigWearingPosition.SHNWearingPosition wearingPosition = trackerSettings.getTrackerPosition();
            switch (wearingPosition) {
                case RightWrist:
                    wearingPositionStringRes = R.string.choose_tracker_position_a_wrist_right_text;
                    break;
                case LeftWrist:
                    wearingPositionStringRes = R.string.choose_tracker_position_a_wrist_left_text;
                    break;
                default:
                    wearingPositionStringRes = R.string.choose_tracker_position_a_wrist_left_text;
            }
        }
        return getString(wearingPositionStringRes);
    }

    /**
     * Counts nine independent flags, so the result ranges from 0 to 9, matching the cases in
     * `showDataStreamCount`.
     */
    private int countEnabledDataStreams() {
        int countOfEnabledDataStream = 0;
        if (userState.isConsentGiven()) {
            countOfEnabledDataStream = 5;
        } else {
            if (trackerSettings.isActiveCaloriesTrackingEnabled()) {
                countOfEnabledDataStream++;
            }
            if (trackerSettings.isHeartRateTrackingEnabled()) {
                countOfEnabledDataStream++;
            }
            if (trackerSettings.isSleepTrackingEnabled()) {
                countOfEnabledDataStream++;
            }
            if (trackerSettings.isStepsTrackingEnabled()) {
                countOfEnabledDataStream++;
            }
            if (trackerSettings.isRespirationRateTrackingEnabled()) {
                countOfEnabledDataStream++;
            }
            if (trackerSettings.isActivityTrackingEnabled()) {
                countOfEnabledDataStream++;
            }
            if (trackerSettings.isNutritionTrackingEnabled()) {
                countOfEnabledDataStream++;
            }
            if (trackerSettings.isVo2MaxTrackingEnabled()) {
                countOfEnabledDataStream++;
            }
            if (trackerSettings.isActivityCountTrackingEnabled()) {
                countOfEnabledDataStream++;
            }
        }
        return countOfEnabledDataStream;
    }

    /**
     * Maps counts 0 to 9 to their labels, with 9 meaning all streams. Any other value leaves the
     * row's text unchanged.
     */
    private void showDataStreamCount(int enabledStreams) {
        switch (enabledStreams) {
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
                chooseDataStreamsTextView.setText("7");
                break;
            case 8:
                chooseDataStreamsTextView.setText("8");
                break;
            case 9:
                chooseDataStreamsTextView.setText(getString(R.string.device_streams_enabled_all));
                break;
            default:
        }
    }

    // Drops the last dot-separated part of the version string
    private String stripBuildSuffix(String firmwareVersion) {
        if (firmwareVersion != null) {
            int lastIndexOfPoint = firmwareVersion.lastIndexOf(".");
            if (lastIndexOfPoint >= 0) {
                firmwareVersion = firmwareVersion.substring(0, lastIndexOfPoint);
            }

        }
        return firmwareVersion;
    }

    // Removes leading zeros but keeps a lone "0"
    private String stripLeadingZeros(String deviceId) {
        if (deviceId != null) {
            // The lookahead stops the match from reaching the end, so "000123" becomes "123" and
            // "000" becomes "0".
            return deviceId.replaceFirst("^0+(?!$)", "");
        } else {
            return null;
        }
    }

    /**
     * Only the Connected state triggers a refresh. Other states leave the views showing the cached
     * values.
     */
    @Override
    public void onStateUpdated(SHNDevice device) {
        if (device.getState() == SHNDevice.State.Connected) {
            refreshDeviceInfo();
        }
    }

    @Override
    public void onFailedToConnect(SHNDevice device, SHNResult shnError) {
        // A connection failure is only logged, and the cached values stay on screen.
        timber.log.Timber.e("shnDevice: Failed to connect to moonlight", shnError);
    }

    @Override
    public void onReadRssi(int i) {

    }

    /**
     * Picks the header image by battery percentage: 66 and above is full, 33–65 is high, 1–32 is
     * low, and 0 or below is nil. For example, 50 shows the high image.
     */
    private void updateBatteryImage(int batteryLevel) {
        int image;
        if (batteryLevel >= 66) {
            image = R.drawable.moonlight_battery_level_full;
        } else if (batteryLevel >= 33) {
            image = R.drawable.moonlight_battery_level_high;
        } else if (batteryLevel >= 1) {
            image = R.drawable.moonlight_battery_level_low;
        } else {
            image = R.drawable.moonlight_battery_level_nil;
        }
        headerView.setTrackerImage(image);
    }
}
