/*
 * Shows the details screen for the paired Moonshine tracker and keeps it in step with the device.
 * onCreate binds views, injects dependencies and fetches the device, then shows either the
 * remotely paired layout or the locally paired one. On the local path, a connected device has its
 * firmware, serial number and battery read; otherwise stored values are shown and a connection is
 * started, and onStateUpdated reads the device once it reports Connected. onResume registers this
 * activity as the device's listener and, for local pairing, refreshes the settings summary;
 * onPause unregisters it. When userState reports consent given, many shown values are fixed rather
 * than read from MoonshinePreferences. Taps open sub-screens, and a confirmed removal goes through
 * RemoveTrackerActivity, whose OK result closes this screen.
 */
package com.philips.moonshot.settings.trackers.moonshine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import javax.inject.Inject;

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
import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.common.date.DateUtils;
import com.philips.moonshot.common.ui.dialog.ConfirmDialogBuilder;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.demo.UserState;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.preferences.MoonshinePreferences;
import com.philips.moonshot.settings.trackers.RemoveTrackerActivity;
import com.philips.pins.shinelib.SHNCapabilityType;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.SHNUserConfiguration;
import com.philips.pins.shinelib.capabilities.SHNCapabilityConfigWearingPosition;
import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceInformation;
import com.philips.pins.shinelib.capabilities.SHNCapabilityBattery;

import java.util.Calendar;
import java.util.Date;

/**
 * Acts as the device's listener only between onResume and onPause, so connection updates are
 * handled only while the screen is in the foreground.
 */
public class MoonshineTrackerSettingsActivity extends MoonshotWithToolbarSlidingActivity implements SHNDevice.SHNDeviceListener{

    @Inject
    PairedDevicesManager pairedDevicesManager;
    @Inject
    UserState userState;
    @Inject
    MoonshinePreferences moonshinePreferences;
    @Inject
    DeviceInfo deviceInfo;
    @Inject
    NotificationDialogs notificationDialogs;

    /**
     * Null when no Moonshine device is known. Every use either checks for null or runs only on a
     * path that already did, such as readDeviceInfo through onActivateNow or through the
     * registered listener.
     */
    SHNDevice device;

    @Bind("choose_data_streams_textview")
    TextView chooseDataStreamsTextView;
    @Bind("choose_wearing_position_textview")
    TextView chooseWearingPositionTextView;
    @Bind("sedentary_time_textview")
    TextView sedentaryTimeTextView;
    @Bind("handedness_value_textview")
    TextView handednessValueTextview;
    @Bind("tracker_firmware_info_subtitle")
    TextView firmwareVersionView;
    @Bind("tracker_serial_info_subtitle")
    TextView serialNumberView;
    @Bind("tracker_last_sync_info_title")
    TextView lastSyncInfoTitle;
    @Bind("tracker_last_synced_info_subtitle")
    TextView lastSyncedView;
    @Bind("battery_textView")
    TextView batteryTextView;

    @Bind("tracker_image")
    ImageView trackerImageView;

    @Bind("battery_layout")
    LinearLayout batteryViewLayout;

    @Bind("battery_progress_view")
    ProgressBar batteryProgressBar;

    @Bind("locally_paired_details")
    LinearLayout locallyPairedDetails;

    @Bind("remotely_paired_details")
    LinearLayout remotelyPairedDetails;


    /**
     * Starts this screen without extras; everything it shows is fetched from the injected managers
     * in onCreate.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MoonshineTrackerSettingsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound and dependencies injected first, because the next lines call
        // pairedDevicesManager and the show methods write into the bound views.
        ButterFork.bind(this);
        PairingComponentBaseApplication.getComponent().inject(this);
        device = pairedDevicesManager.getDevice(DeviceKind.MOONSHINE);

        // A remote pairing shows only stored details and never calls the device. Otherwise the
        // local details are shown, and the device may be read or connected.
        if(pairedDevicesManager.isRemotelyPaired(DeviceKind.MOONSHINE)){
            showRemotelyPaired();
        } else{
            onActivateNow();
        }
    }

    /**
     * No device call is made here. The battery and last-sync rows are hidden, and the tracker
     * image without a battery is shown.
     */
    private void showRemotelyPaired(){
        locallyPairedDetails.setVisibility(View.GONE);
        remotelyPairedDetails.setVisibility(View.VISIBLE);
        batteryViewLayout.setVisibility(View.GONE);
        lastSyncInfoTitle.setVisibility(View.GONE);
        lastSyncedView.setVisibility(View.GONE);
        trackerImageView.setImageResource(R.drawable.moonshine_without_battery);

        String firmwareVersion;
        if(userState.isConsentGiven()){
            firmwareVersion = "17.1.2.9";
        } else{
            firmwareVersion = moonshinePreferences.getFirmwareVersion();
        }

        // A null firmware leaves the previous text in place. An empty string is passed on and,
        // having no dot, is shown as empty.
        if(firmwareVersion != null)
            firmwareVersionView.setText(formatFirmwareVersion(firmwareVersion));
        String serialNumber = pairedDevicesManager.getDeviceId(DeviceKind.MOONSHINE);
        serialNumberView.setText(formatSerialNumber(serialNumber));
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Moonshine Tracker Settings Screen");
        // Registered on every resume and removed in onPause, so the listener is attached once per
        // foreground period.
        if (device != null) {
            device.registerSHNDeviceListener(this);
        }
        // Refreshing here, and not only in onCreate, means that changes made in the sub-screens
        // this activity opens are shown once the user comes back.
        if(!pairedDevicesManager.isRemotelyPaired(DeviceKind.MOONSHINE)) {
            updateSettingsSummary();
        }
    }

    /**
     * Writes wearing position, sedentary time, handedness, last sync and the data-stream count
     * into the summary rows. With consent given, fixed values are shown: right-handed, just now
     * and three streams. In that case the sedentary time text is left unchanged.
     */
    private void updateSettingsSummary() {
        chooseWearingPositionTextView.setText(getWearingPositionText());

        Calendar sedentaryTime = Calendar.getInstance();
        int numberOfEnabledStreams = 0;
        if(userState.isConsentGiven()){
            handednessValueTextview.setText(R.string.handedness_value_righthanded);
            lastSyncedView.setText(getResources().getString(R.string.just_now));
            numberOfEnabledStreams = 3;
        } else{
            // set sedentary time
            sedentaryTime.setTimeInMillis(moonshinePreferences.getSedentaryTime() * 60 * 1000);
            // The stored sedentary time, in minutes, has been turned into milliseconds since the
            // epoch. Formatting that instant in UTC makes the clock time equal the duration
            // whatever the phone's time zone: 90 minutes gives 5,400,000 ms, which is 01:30 UTC.
            String sedentaryTimeFormatted = DateFormatter.TIME.formatUtc(sedentaryTime.getTime());
            sedentaryTimeTextView.setText(sedentaryTimeFormatted);

            // set handedness
            if(moonshinePreferences.getTrackerPositionHandedness().toString().equals(SHNUserConfiguration.Handedness.RightHanded.toString())){
                // Chosen when the string form of the stored handedness equals RightHanded's. A
                // value that matches neither RightHanded nor LeftHanded ends in the mixed-handed
                // branch.
                handednessValueTextview.setText(R.string.handedness_value_righthanded);
            } else if(moonshinePreferences.getTrackerPositionHandedness().toString().equals(SHNUserConfiguration.Handedness.LeftHanded.toString())){
                handednessValueTextview.setText(R.string.handedness_value_lefthanded);
            } else{
                handednessValueTextview.setText(R.string.handedness_value_mixedhanded);
            }

            long lastSync = moonshinePreferences.getLastSyncTimestamp();
            lastSyncedView.setText(DateUtils.formatLastSync(lastSync, getResources()));
            // Without consent, the count comes from the stored per-stream switches and ranges from
            // 0 to 9.
            numberOfEnabledStreams = countEnabledStreams();
        }
        showDataStreamCount(numberOfEnabledStreams);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes the listener added in onResume, so device callbacks stop reaching a paused
        // screen.
        if (device != null) {
            device.unregisterSHNDeviceListener(this);
        }
    }

    @OnClick("select_data_streams_field")
    void startSelectDataStreamActivity() {
        // The next screen receives DeviceKind.MOONSHINE as its int ordinal; the sub-screen
        // launches below pass the same value.
        MoonTrackerAutoTrackingActivity.start(this, DeviceKind.MOONSHINE.ordinal());
    }

    @OnClick("select_wearing_position_field")
    void startChooseWearingPositionActivity() {
        ChooseWearingPositionActivityForMoonTrackers.start(this, DeviceKind.MOONSHINE.ordinal());
    }

    @OnClick("sedentary_mode_field")
    void startSedentaryModeActivity() {
        MoonTrackerSedentaryTimeActivity.start(this, DeviceKind.MOONSHINE.ordinal());
    }

    @OnClick("btnRemoveTracker")
    void removeMoonshine() {

        // Removal is offered only with a network connection. Offline, a communication error
        // message is shown and nothing else happens.
        if (deviceInfo.isNetworkConnected()) {
            // The warning is a format string filled with the product name and rendered as HTML in
            // the confirm dialog. The dialog's listener is created for this activity.
            String errorMessage = String.format(getString(R.string.Error_remove_health_watch), getString(R.string.philips_moonshine_text));;
            ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialogBuilder(this, R.string.remove_tracker_remove_btn, R.string.cancel_btn,
                    RemoveTrackerDialogListener.create(this));
            confirmDialogBuilder.setMessage(Html.fromHtml(errorMessage)).show();
        } else {
            notificationDialogs.showMessage(this, R.string.technical_errors_error_communicating_text);
        }

    }

    // Called when the removal is confirmed in the dialog
    static void startRemoveTrackerActivity(MoonshineTrackerSettingsActivity activity) {
        // The 5 passed here is the same request code that handleActivityResult checks before
        // finishing this screen.
        RemoveTrackerActivity.start(activity, DeviceKind.MOONSHINE, 5);
    }

    @OnClick("handedness_field")
    void startDominantHandActivity() {
        DominantHandActivity.start(this, DeviceKind.MOONSHINE.ordinal());
    }

    @OnClick("moonshine_quick_tour")
    void startHowToVideoActivity() {
        // Sent as a broadcast whose action is the package name plus .HOW_TO_VIDEOS, so a receiver
        // registered for that action decides what opens. The extras mark that the request came
        // from settings and which tracker kind it is for.
        Intent videoTour = new Intent(getPackageName()+".HOW_TO_VIDEOS");
        videoTour.putExtra("FROM_SETTINGS",true);
        videoTour.putExtra("TRACKER_TYPE", DeviceKind.MOONSHINE.ordinal());
        sendBroadcast(videoTour);
    }

    /**
     * With consent, the right-wrist text is always shown. Otherwise the stored position picks the
     * text, and any position other than RightWrist, LeftWrist included, shows the left-wrist text.
     */
    private String getWearingPositionText() {
        String wearingText;
        if(userState.isConsentGiven()){
            wearingText = getString(R.string.choose_tracker_position_a_wrist_right_text);
        } else {
            SHNCapabilityConfigWearingPosition.SHNWearingPosition wearingPosition = moonshinePreferences.getTrackerPosition();
            int trackerPositionResId;
            switch (wearingPosition) {
                case RightWrist:
                    trackerPositionResId = R.string.choose_tracker_position_a_wrist_right_text;
                    break;
                case LeftWrist:
                    trackerPositionResId = R.string.choose_tracker_position_a_wrist_left_text;
                    break;
                default:
                    trackerPositionResId = R.string.choose_tracker_position_a_wrist_left_text;
            }
            wearingText = (getString(trackerPositionResId));
        }
        return wearingText;
    }
    /**
     * Adds one for each of nine stored stream switches, giving 0 to 9. The sedentary switch is
     * checked first, so setting 1 there has the same effect as adding one. For example, sedentary
     * and steps enabled with the rest disabled gives 2.
     */
    private int countEnabledStreams(){
        int numberOfEnabledStreams = 0;
        if(userState.isConsentGiven()){
            numberOfEnabledStreams = 5;
        } else{

            if (moonshinePreferences.isSedentarySwitchEnabled()) {
                numberOfEnabledStreams = 1;
            }
            if(moonshinePreferences.isHeartRateTrackingEnabled()) {
                numberOfEnabledStreams++;
            }
            if(moonshinePreferences.isSleepTrackingEnabled()) {
                numberOfEnabledStreams++;
            }
            if(moonshinePreferences.isStepsTrackingEnabled()) {
                numberOfEnabledStreams++;
            }
            if(moonshinePreferences.isRespirationRateTrackingEnabled()) {
                numberOfEnabledStreams++;
            }
            if(moonshinePreferences.isActivityTrackingEnabled()) {
                numberOfEnabledStreams++;
            }
            if(moonshinePreferences.isNutritionTrackingEnabled()) {
                numberOfEnabledStreams++;
            }
            if(moonshinePreferences.isVo2MaxTrackingEnabled()) {
                numberOfEnabledStreams++;
            }
            if(moonshinePreferences.isActivityCountTrackingEnabled()) {
                numberOfEnabledStreams++;
            }
        }
        return numberOfEnabledStreams;
    }
    /**
     * Maps the count to a label. 0 is none, 1 to 6 use their own strings, and 7 and 8 show the
     * bare digit. 9, every switch counted by countEnabledStreams, shows all. Any other number logs
     * a warning and also shows all.
     */
    private void showDataStreamCount(int numberOfEnabledStreams){
        switch (numberOfEnabledStreams) {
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
                timber.log.Timber.w("Should not happen");
                chooseDataStreamsTextView.setText(getString(R.string.device_streams_enabled_all));
        }
    }
    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.details);
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_philips_moonshine_settings);
    }

    @Override
    protected boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 5, the removal started in
        // startRemoveTrackerActivity, records the removal event and closes the screen. Other
        // results are ignored, yet true is returned for every result.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 5) {
                AnalyticsTracker.trackEvent("sendData", "specialEvents", "removeTracker");
                finish();
            }
        }
        return true;
    }

    /**
     * Shows the local layout. A connected device is read now. Otherwise stored or fixed values
     * fill the screen first and a connection is started, and readDeviceInfo runs later from
     * onStateUpdated once the device reports Connected. With no device, only the layout switch
     * happens.
     */
    private void onActivateNow(){
        locallyPairedDetails.setVisibility(View.VISIBLE);
        remotelyPairedDetails.setVisibility(View.GONE);
        if(device != null) {
            if (device.getState() == SHNDevice.State.Connected) {
                readDeviceInfo();
            } else {
                onActivateLater();
                device.connect(300000l);
            }
        }
    }

    /**
     * Shows stored or fixed values while the device is not connected. The battery reads 100 with
     * consent and the stored level otherwise.
     */
    private void onActivateLater() {
        int batteryLevel;
        String firmwareVersion;
        if (userState.isConsentGiven()) {
            firmwareVersion = "17.1.2.9";
            batteryLevel = 100;
        } else {

            firmwareVersion = moonshinePreferences.getFirmwareVersion();
            batteryLevel = moonshinePreferences.getBatteryState();
        }

        // Unlike showRemotelyPaired, an empty stored firmware is skipped here as well as a null
        // one.
        if(firmwareVersion != null && !firmwareVersion.equals(""))
            firmwareVersionView.setText(formatFirmwareVersion(firmwareVersion));
        String serialNumber = pairedDevicesManager.getDeviceId(DeviceKind.MOONSHINE);

        if(serialNumber != null)
            serialNumberView.setText(formatSerialNumber(serialNumber));

        // The same level drives both the progress bar and the formatted percentage text.
        String batteryLevelString = String.format(getString(R.string.percentage_battery), batteryLevel);
        batteryProgressBar.setProgress(batteryLevel);
        batteryTextView.setText(batteryLevelString);
    }

    /**
     * Fills firmware, serial number and battery for a connected device. It runs from onActivateNow
     * and again on each Connected update, and every call requests a fresh battery level.
     */
    private void readDeviceInfo() {
        SHNCapabilityDeviceInformation deviceInformationCapability =
                (SHNCapabilityDeviceInformation) device.getCapabilityForType(SHNCapabilityType.DEVICE_INFORMATION);

        String firmwareVersion = moonshinePreferences.getFirmwareVersion();
        // A stored firmware version wins. The device is asked for its software revision only when
        // none is stored, so once a version is saved this method never reads it from the device
        // again.
        if(firmwareVersion != null && !firmwareVersion.equals(""))
            firmwareVersionView.setText(formatFirmwareVersion(firmwareVersion));

        else if (deviceInformationCapability != null) {
            deviceInformationCapability.readDeviceInformation(SHNCapabilityDeviceInformation.SHNDeviceInformationType.SoftwareRevision, new SHNCapabilityDeviceInformation.Listener() {
                @Override
                public void onDeviceInformation(final SHNCapabilityDeviceInformation.SHNDeviceInformationType shnDeviceInformationType, final String s, final Date date) {
                    // The version is saved even if the screen is gone, because this answer arrives
                    // later. The view is written only while the activity is not destroyed.
                    moonshinePreferences.setFirmwareVersion(s);
                    if (!isDestroyed()) {
                        firmwareVersionView.setText(formatFirmwareVersion(s));
                    }
                }

                @Override
                public void onError(final SHNCapabilityDeviceInformation.SHNDeviceInformationType shnDeviceInformationType, final SHNResult shnResult) {
                    timber.log.Timber.e(shnResult.toString(), "Error reading device information");
                }
            });
        }

        // Unlike onActivateLater, there is no null check here. A null id goes through
        // formatSerialNumber, which returns null.
        String serialNumber = pairedDevicesManager.getDeviceId(DeviceKind.MOONSHINE);
        serialNumberView.setText(formatSerialNumber(serialNumber));

        // The stored level is shown at once. Then, if the battery capability exists, it is asked
        // for a new level through a listener made for this activity.
        int batteryLevel = moonshinePreferences.getBatteryState();
        String batteryLevelString = String.format(getString(R.string.percentage_battery), batteryLevel);
        batteryProgressBar.setProgress(batteryLevel);
        batteryTextView.setText(batteryLevelString);

        SHNCapabilityBattery batteryCapability = (SHNCapabilityBattery) device.getCapabilityForType(SHNCapabilityType.BATTERY);
        if (batteryCapability != null) {
            batteryCapability.getBatteryLevel(BatteryListenerFactory.create(this));
        }

    }

    // Called with the battery level read from the tracker
    static void onBatteryLevelRead(MoonshineTrackerSettingsActivity activity, int batteryLevel, SHNResult result) {
        // Only a successful read is used. The level is saved even after the screen is destroyed,
        // but the views are updated only while it is not.
        if (result == SHNResult.SHNOk) {
            activity.moonshinePreferences.setBatteryState(batteryLevel);
            if (!activity.isDestroyed()) {
                activity.batteryProgressBar.setProgress(batteryLevel);
                activity.batteryTextView.setText(String.format(activity.getString(R.string.percentage_battery), batteryLevel));
            }
        }
    }

    private String formatFirmwareVersion(final String firmwareVersion) {
        String result = firmwareVersion;
        if (firmwareVersion != null) {
            int endIndex = firmwareVersion.lastIndexOf(".");
            if (endIndex >= 0) {
                result = firmwareVersion.substring(0, endIndex);
            }
        }
        return result;
    }

    private String formatSerialNumber(final String serialNumber) {
        // Strips leading zeros but keeps at least one character, because the lookahead stops the
        // match before the end. 000123 gives 123, 000 gives 0, and null stays null.
        return serialNumber == null ? null : serialNumber.replaceFirst("^0+(?!$)", "");
    }

    @Override
    public void onStateUpdated(final SHNDevice shnDevice) {
        // Only a state reported as Connected triggers a read, and each new Connected update reads
        // again. All other states are ignored.
        if (shnDevice.getState() == SHNDevice.State.Connected) {
            readDeviceInfo();
        }
    }

    @Override
    public void onFailedToConnect(final SHNDevice shnDevice, final SHNResult shnResult) {
        // A failed connection is only logged; the values put up by onActivateLater stay on screen.
        timber.log.Timber.e("shnDevice: Failed to connect to Moonhsine", shnResult);
    }

    @Override
    public void onReadRssi(final int i) {

    }
}
