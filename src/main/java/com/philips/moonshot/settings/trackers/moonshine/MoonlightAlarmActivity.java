/*
 * Lets the user turn a wearable's alarm on or off, pick its time, and write it to the paired
 * device through the notifications capability. onCreate reads the tracker kind from the intent and
 * picks the paired device. onResume sets the picker ranges for the 12- or 24-hour clock, fills the
 * switch and pickers from stored preferences or fixed values, and then attaches listeners. Any
 * change enables the save item. Saving writes at once if the device is connected; otherwise it
 * connects and leaves the write to sendSettingToDevice. The time travels as minutes since
 * midnight, and the device callback updates preferences and closes the screen on success.
 */
package com.philips.moonshot.settings.trackers.moonshine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import butterfork.Bind;
import butterfork.ButterFork;

import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.R;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.MenuId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.demo.UserState;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.pins.shinelib.SHNCapabilityType;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.capabilities.NotificationSettings;
import com.philips.pins.shinelib.capabilities.SHNCapabilityNotifications;
import com.philips.pins.shinelib.capabilities.SHNCapabilityNotifications.NotificationID;
import com.philips.pins.shinelib.capabilities.SHNCapabilityNotifications.NotificationType;
import timber.log.Timber;

import java.text.NumberFormat;
import java.util.Calendar;

import javax.inject.Inject;

public class MoonlightAlarmActivity extends MoonTrackerSettingBaseActivity {

    /**
     * Intent extra key whose value is the ordinal of a DeviceKind, read back in getTrackerType.
     */
    private static final String MOONLIGHT_ALARM_ACTIVITY = "TRACKER_TYPE";

    @Bind("alarm_hour_picker") NumberPicker hourPicker;

    @Bind("alarm_minutes_picker") NumberPicker minutesPicker;

    @Bind ("am_pm_picker") NumberPicker amPmPicker;

    @Bind ("alarm_title_2_layout") LinearLayout alarmTitle2Layout;

    @Bind ("picker_layout") LinearLayout pickerLayout;

    @Bind ("alarm_time_switch") SwitchCompat alarmSwitch;

    /**
     * Minutes since midnight, 0 to 1439 from the pickers, kept in a field so the asynchronous set
     * callback can store the value that was sent.
     */
    int alarmTimeMinutes;

    DeviceKind trackerType;

    /**
     * Formats integers with at least two digits, so 5 shows as 05; it is built in onResume before
     * any picker formats a value.
     */
    NumberFormat timeFormat;

    @Inject MoonlightPreferences alarmStorage;

    @Inject NotificationDialogs errorHandler;

    @Inject UserState userState;

    /**
     * Set only by the save item and never cleared here. sendSettingToDevice writes to the device only
     * while this is true.
     */
    private boolean saveRequested = false;

    /**
     * trackerType must be a DeviceKind ordinal: -1 is rejected in getTrackerType, and an index
     * past the end of DeviceKind.values() throws ArrayIndexOutOfBoundsException there.
     */
    public static void start(Context context, int trackerType) {
        Intent intent = new Intent(context, MoonlightAlarmActivity.class);
        intent.putExtra(MOONLIGHT_ALARM_ACTIVITY, trackerType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before anything touches them, and the component then injects the
        // preference, dialog and user-state fields.
        ButterFork.bind(this);

        PairingComponentBaseApplication.getComponent().inject(this);

        // The tracker type is read before onActivateNow, which picks the paired device by it;
        // without the extra, trackerType stays null.
        if (getIntent().getExtras().containsKey(MOONLIGHT_ALARM_ACTIVITY)) {
            trackerType = getTrackerType(getIntent());
            Timber.d("Tracker type is %s", trackerType);
        }
        onActivateNow();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The formatter lambda in setupPicker reads timeFormat whenever it formats, so the format
        // is built first. Ranges are set before updatePickersFromAlarm because NumberPicker clamps
        // setValue to its range.
        initNumberFormat();

        setupTimePickers();

        // With consent given, the switch is forced on, matching the fixed 60-minute value used in
        // updatePickersFromAlarm.
        if (userState.isConsentGiven()) {
            updateAlarmState(true);
        } else {
            updateAlarmState(alarmStorage.isAlarmSet());
        }

        updatePickersFromAlarm();
        // Listeners are attached only after the initial values are set, so on a fresh activity the
        // setChecked done in code does not mark the settings as changed.
        bindAlarmSwitch();
        bindPickerListeners();
    }

    private void bindAlarmSwitch() {
        // Any toggle enables the save item and shows or hides the time pickers to match the
        // switch.
        alarmSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            refreshOptionsMenu();
            setAlarmPickersVisible(isChecked);
        });
    }

    private void setAlarmPickersVisible(boolean visible) {
        if (visible) {
            alarmTitle2Layout.setVisibility(View.VISIBLE);
            pickerLayout.setVisibility(View.VISIBLE);
        } else {
            alarmTitle2Layout.setVisibility(View.GONE);
            pickerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the switch and the picker visibility together so they match when state is applied in
     * code.
     */
    private void updateAlarmState(boolean enabled) {
        alarmSwitch.setChecked(enabled);
        setAlarmPickersVisible(enabled);
    }

    /**
     * 24-hour mode uses hours 0 to 23 with no AM/PM picker; 12-hour mode uses hours 1 to 12 plus
     * the AM/PM picker. Minutes run from 0 to 59 in both modes.
     */
    private void setupTimePickers() {
        if (DateFormat.is24HourFormat(this)) {
            setupPicker(hourPicker, 23, 0);
            setupPicker(minutesPicker, 59, 0);
            amPmPicker.setVisibility(View.GONE);
        } else {
            setupPicker(hourPicker, 12, 1);
            setupPicker(minutesPicker, 59, 0);
            setupAmPmPicker();
            amPmPicker.setVisibility(View.VISIBLE);
        }
    }

    /**
     * invalidateOptionsMenu leads to onCreateOptionsMenu, which reads settingsChanged back to
     * enable the save item.
     */
    void refreshOptionsMenu() {
        settingsChanged = true;
        invalidateOptionsMenu();
    }

    private void initNumberFormat() {
        //different number format for device languages
        timeFormat = NumberFormat.getNumberInstance();
        timeFormat.setMinimumIntegerDigits(2);
        timeFormat.setMaximumFractionDigits(0);
    }

    private void setupAmPmPicker() {
        amPmPicker.setMinValue(0);
        amPmPicker.setMaxValue(1);
        // Value 0 is AM and 1 is PM, and both getAlarmTimeInMinutes and updatePickersFromAlarm
        // rely on this order.
        amPmPicker.setDisplayedValues(new String[] {" AM", " PM"});
    }

    /**
     * Applies to whichever picker is passed in, hour or minute: the two-digit formatter plus the
     * given inclusive range.
     */
    private void setupPicker(NumberPicker hourPicker, int maxValue, int minValue) {
        hourPicker.setFormatter(value -> timeFormat.format(value));
        hourPicker.setMaxValue(maxValue);
        hourPicker.setMinValue(minValue);
    }

    /**
     * Chooses the paired device that matches trackerType; for any other kind, device is passed to
     * setDevice as it already was.
     */
    public void onActivateNow() {
        if (trackerType == DeviceKind.MOONSHINE) {
            device = pairedDevicesManager.getDevice(DeviceKind.MOONSHINE);
        }
        if (trackerType == DeviceKind.MOONLIGHT) {
            device = pairedDevicesManager.getDevice(DeviceKind.MOONLIGHT);
        }
        super.setDevice(device);
    }

    private DeviceKind getTrackerType(Intent intent) {
        // -1 is the default when the extra is absent, so it means no type was passed; any other
        // value indexes DeviceKind.values().
        int trackerIndex = intent.getIntExtra(MOONLIGHT_ALARM_ACTIVITY, -1);

        if (-1 == trackerIndex) {
            throw new UnsupportedOperationException("Please pass tracker type as argument.");
        }
        return DeviceKind.values()[trackerIndex];
    }

    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.alarm_label);
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_moon_alarm);
    }

    @Override
    protected MenuId getMenuResource() {
        // The save item comes from the change-password menu and is looked up by its id in
        // onCreateOptionsMenu.
        return new MenuId(R.menu.menu_change_password);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuItem save = menu.findItem(R.id.change_password_save);
        // Save stays disabled until refreshOptionsMenu sets settingsChanged after a switch or
        // picker change.
        save.setEnabled(settingsChanged);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.change_password_save) {
            // Set before the device check, so a write started by a later connect still runs in
            // sendSettingToDevice.
            saveRequested = true;
            showSyncProgress();
            // With no device, an error is shown and nothing is saved. If the device is connected,
            // the write happens now. Otherwise it waits for sendSettingToDevice after connect.
            if (device != null) {
                if (device.getState() == SHNDevice.State.Connected) {
                    sendSettingToDevice();
                } else {
                    device.connect();
                }
            } else {
                hideSyncProgress();
                errorHandler.showMessage(this, R.string.wearing_position_error);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Performs the actual write, and the save handler calls it directly when the device is
     * connected. Without a pending save it only logs. With the switch on it sets the alarm;
     * otherwise it removes it.
     */
    @Override protected void sendSettingToDevice() {
        if (saveRequested) {
            if (alarmSwitch.isChecked()) {
                alarmTimeMinutes = getAlarmTimeInMinutes();
                // Splits minutes since midnight back into clock parts: 1170 gives hours 19 and
                // minutes 1170 - 1140 = 30.
                int hours = (alarmTimeMinutes / 60);
                int minutes = alarmTimeMinutes - hours * 60;
                // Passed to the device as a short duration in the alarm's notification settings.
                int intervalDuration = 10;
                setAlarmNotification(hours, minutes, intervalDuration);
            } else {
                removeAlarmNotification();
            }
        }
        Timber.d("onShnDeviceConnected %s", saveRequested);
    }

    private void setAlarmNotification(int hours, int minutes, int intervalDuration) {
        // If the device has no notifications capability, nothing is sent and no callback runs.
        SHNCapabilityNotifications notificationsCapability = (SHNCapabilityNotifications) device.getCapability(SHNCapabilityType.NOTIFICATIONS);
        if (notificationsCapability != null) {
            NotificationID notificationId = NotificationID.ALARM_00;
            NotificationType notificationType = NotificationType.ALARM_NOTIFICATION;
            SHNCapabilityNotifications.Vibration vibration = SHNCapabilityNotifications.Vibration.LONG_VIBRATION;

            // Set and remove both use slot ALARM_00 with the alarm type, so they address the same
            // notification.
            NotificationSettings alarmNotification = new NotificationSettings(notificationId, notificationType, hours, minutes, true, (short) intervalDuration, vibration);
            notificationsCapability.setNotification(alarmNotification, result -> {
                if (result == SHNResult.SHNOk) {
                    // alarmTimeMinutes still holds the value that was sent, so the stored time
                    // matches the device; the screen closes only on success.
                    alarmStorage.setAlarmValue(alarmTimeMinutes);
                    alarmStorage.setAlarmSet(true);
                    Timber.d("Alarm set to Moonlight successfully");
                    hideSyncProgress();
                    finish();
                } else {
                    hideSyncProgress();
                    Timber.d("Alarm set to Moonlight failed");
                    // On failure the alarm is stored as not set, while the stored minutes keep
                    // their earlier value.
                    alarmStorage.setAlarmSet(false);
                    errorHandler.showMessage(this, R.string.wearing_position_error);
                }
            });
        }
    }

    private void removeAlarmNotification() {
        SHNCapabilityNotifications notificationsCapability = (SHNCapabilityNotifications) device.getCapability(SHNCapabilityType.NOTIFICATIONS);
        if (notificationsCapability != null) {
            NotificationID notificationId = NotificationID.ALARM_00;
            NotificationType notificationType = NotificationType.ALARM_NOTIFICATION;
            // On success the stored time is cleared to 0, which updatePickersFromAlarm treats as
            // no alarm; on failure the alarm stays stored as set.
            notificationsCapability.removeNotification(notificationId, notificationType, (notification, result) -> {
                if (result == SHNResult.SHNOk) {
                    Timber.d("Moonlight alarm removed successfully");
                    alarmStorage.setAlarmValue(0);
                    alarmStorage.setAlarmSet(false);
                    hideSyncProgress();
                    finish();
                } else {
                    hideSyncProgress();
                    Timber.d("Moonlight alarm removal failed");
                    alarmStorage.setAlarmSet(true);
                    errorHandler.showMessage(this, R.string.wearing_position_error);
                }
            });
        }
    }

    private int getAlarmTimeInMinutes() {
        int hour = 0;
        int minute = 0;
        int totalMinutes;
        // In 12-hour mode a PM hour goes through toTwentyFourHour. For example, 7 PM becomes 19
        // and 19*60+30 gives 1170. An AM hour is used as shown, except 12 AM, which becomes 0.
        if (!DateFormat.is24HourFormat(this)) {
            Timber.d("Clock format is in 12 hours consider AM/PM");
            // Traces: 12 AM gives 12 % 12 = 0, so 12:15 AM becomes 15, while 12 PM stays 12, so
            // 12:15 PM becomes 735.
            if (amPmPicker.getValue() == 0) {
                hour = hourPicker.getValue() % 12;
            } else {
                Timber.d("Clock format is PM");
                hour = toTwentyFourHour(hourPicker.getValue());
            }
        } else {
            hour = hourPicker.getValue();
        }
        minute = minutesPicker.getValue();
        Timber.d("Hour value " + hour + "minute value " + minute + " am pm" + amPmPicker.getValue());
        totalMinutes = hour * 60 + minute;
        Timber.d("Alarm time from picker " + totalMinutes);
        return totalMinutes;
    }

    private void updatePickersFromAlarm() {
        int hour = 0;
        int minute = 0;
        int savedMinutes;
        boolean alarmSet;

        // With consent given, the pickers show 60 minutes instead of stored values, that is 01:00,
        // or AM 1:00 in 12-hour mode.
        if (userState.isConsentGiven()) {
            savedMinutes = 60;
            alarmSet = true;
        } else {
            savedMinutes = alarmStorage.getAlarmValue();
            alarmSet = alarmStorage.isAlarmSet();
        }

        // if never set an alarm in the app, savedMinutes will be 0
        // set it to current time + 1 minute
        if (alarmSet && savedMinutes > 0) {
            if (DateFormat.is24HourFormat(this)) {
                // 24-hour split: 1170 gives hour 19 and minute 1170 - 1140 = 30.
                hour = savedMinutes / 60;
                minute = savedMinutes - hour * 60;
                Timber.d(" Set Alarm to picker Hours " + hour + "minutes " + minute);
            } else {
                // Hours from 12 select PM, and every hour goes through toTwelveHour. For example,
                // 1170 gives hour 19, which becomes PM 7 with minute 30. Hour 12 shows as PM 12 and
                // hour 0 as AM 12.
                int hourFrom24Hour = savedMinutes / 60;
                amPmPicker.setValue(hourFrom24Hour >= 12 ? 1 : 0);
                hour = toTwelveHour(hourFrom24Hour);
                // Equal to savedMinutes % 60; for example, 1170 - 1140 = 30.
                minute = savedMinutes - ((savedMinutes / 60) * 60);
                Timber.d(" Set alarm to picker Hours " + hour + "minutes " + minute);
            }
        } else {
            // In 12-hour mode this fallback sets the AM/PM picker from the calendar, and
            // Calendar.HOUR 0 shows as 12.
            Calendar c = Calendar.getInstance();
            // The minute is added before the hour is read so that a roll-over carries: at 10:59
            // the pickers show 11:00.
            c.add(Calendar.MINUTE, 1);
            if (DateFormat.is24HourFormat(this)) {
                hour = c.get(Calendar.HOUR_OF_DAY);
            } else {
                amPmPicker.setValue(c.get(Calendar.AM_PM) == Calendar.PM ? 1 : 0);
                hour = toTwelveHour(c.get(Calendar.HOUR));
            }
            minute = c.get(Calendar.MINUTE);
            Timber.d("Read from calendar and set to picker hour: " + hour + " minutes: " + minute);
        }
        // Hour and minute are set last, after the AM/PM picker, on pickers whose ranges
        // setupTimePickers has already fixed.
        hourPicker.setValue(hour);
        minutesPicker.setValue(minute);
    }

    /**
     * Any picker change only enables the save item; the picked values themselves are read when
     * saving.
     */
    void bindPickerListeners() {
        hourPicker.setOnValueChangedListener((picker, oldVal, newVal) -> refreshOptionsMenu());
        minutesPicker.setOnValueChangedListener((picker, oldVal, newVal) -> refreshOptionsMenu());
        amPmPicker.setOnValueChangedListener((picker, oldVal, newVal) -> refreshOptionsMenu());
    }

    /**
     * Convert 12 hour clock hour into 24 hour clock hour.
     */
    static public int toTwentyFourHour(int hour) {
        // Maps PM hours 1 to 11 to 13 to 23 and keeps 12 as noon; any other input, including 0,
        // returns 13.
        int twelveHour = 0;
        switch (hour) {
            case 1:
                twelveHour = 13;
                break;
            case 2:
                twelveHour = 14;
                break;
            case 3:
                twelveHour = 15;
                break;
            case 4:
                twelveHour = 16;
                break;
            case 5:
                twelveHour = 17;
                break;
            case 6:
                twelveHour = 18;
                break;
            case 7:
                twelveHour = 19;
                break;
            case 8:
                twelveHour = 20;
                break;
            case 9:
                twelveHour = 21;
                break;
            case 10:
                twelveHour = 22;
                break;
            case 11:
                twelveHour = 23;
                break;
            case 12:
                twelveHour = 12;
                break;
            default:
                twelveHour = 13;
        }
        return twelveHour;
    }

    /**
     * Convert 24 hour clock hour into 12 hour clock hour.
     */
    static public int toTwelveHour(int hour) {
        // For hours 0 to 23, which is what updatePickersFromAlarm passes from stored minutes or
        // Calendar.HOUR, the result falls between 1 and 12.
        int twelveHour = 0;
        // 13 to 23 map to 1 to 11 and 0 maps to 12. Every other input, including 1 to 12, is
        // returned as it is.
        switch (hour) {
            case 13:
                twelveHour = 1;
                break;
            case 14:
                twelveHour = 2;
                break;
            case 15:
                twelveHour = 3;
                break;
            case 16:
                twelveHour = 4;
                break;
            case 17:
                twelveHour = 5;
                break;
            case 18:
                twelveHour = 6;
                break;
            case 19:
                twelveHour = 7;
                break;
            case 20:
                twelveHour = 8;
                break;
            case 21:
                twelveHour = 9;
                break;
            case 22:
                twelveHour = 10;
                break;
            case 23:
                twelveHour = 11;
                break;
            case 0:
                twelveHour = 12;
                break;
            default:
                twelveHour = hour;
                break;
        }
        return twelveHour;
    }
}
