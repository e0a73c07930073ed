/*
 * Lets the user set, in hours and minutes, the sedentary period of a MOONSHINE or MOONLIGHT
 * tracker. It sends that period to the paired device and stores it in the tracker's preferences
 * once the device accepts it. onCreate resolves the tracker kind from an int extra, sets the
 * picker ranges, and fills the pickers from preferences, or with a fixed 2 h 2 min when consent is
 * given; it then looks up the paired device. Saving sends straight away to a connected device, or
 * otherwise starts a connection, after which the base onStateUpdated calls sendSettingToDevice.
 * Any picker change sets settingsChanged, which enables the save item and allows that deferred
 * send.
 */
package com.philips.moonshot.settings.trackers.moonshine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.NumberPicker;

import butterfork.Bind;
import butterfork.ButterFork;

import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.MenuId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.demo.UserState;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;
import com.philips.moonshot.resources.R;
import com.philips.pins.shinelib.SHNCapabilityType;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;

public class MoonTrackerSedentaryTimeActivity extends MoonTrackerSettingBaseActivity {
    @Bind("hour_picker") NumberPicker hourPicker;
    @Bind("minutes_picker") NumberPicker minutesPicker;

    /**
     * Loaded by restorePickerValues and pushed into the pickers; later reads go to the pickers,
     * not to these fields.
     */
    int sedentaryHours;
    int sedentaryMinutes;

    MoonshinePreferences moonshineDataStore;
    MoonlightPreferences moonlightDataStore;
    NotificationDialogs notificationDialogs;
    UserState userState;
    /**
     * Null when the extra is absent. loadDevice then assigns no device, device stays null, and
     * pressing save shows the connection error.
     */
    DeviceKind trackerType;

    private MenuItem saveMenuItem;

    public static void start(Context context, int trackerType) {
        Intent intent = new Intent(context, MoonTrackerSedentaryTimeActivity.class);
        intent.putExtra("TRACKER_TYPE", trackerType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of the remaining steps matters. Injection and trackerType must come before
        // restorePickerValues and loadDevice, which read the stores, userState and
        // pairedDevicesManager. The ranges are also set before the values are restored.
        super.onCreate(savedInstanceState);
        ButterFork.bind(this);

        PairingComponentBaseApplication.getComponent().inject(this);

        if (getIntent().getExtras().containsKey("TRACKER_TYPE")) {
            trackerType = parseTrackerType(getIntent());
            timber.log.Timber.d("Tracker type is %s", trackerType);
        }
        bindPickerListeners();
        initPickers();
        restorePickerValues();
        loadDevice();
    }

    private void initPickers() {
        setPickerRange(hourPicker, 23, 0);
        // Minutes start at a minimum of 1 so that 0 h 0 min cannot be picked. restorePickerValues
        // and the hour listener lower the minimum to 0 once an hour is selected.
        setPickerRange(minutesPicker, 59, 1);
    }

    public void loadDevice() {
        if (trackerType == DeviceKind.MOONSHINE) {
            // device is the base-class field. setDevice also registers this activity for the
            // device's state callbacks when the device is not null.
            device = pairedDevicesManager.getDevice(DeviceKind.MOONSHINE);
        }
        if (trackerType == DeviceKind.MOONLIGHT) {
            device = pairedDevicesManager.getDevice(DeviceKind.MOONLIGHT);
        }
        super.setDevice(device);
    }

    private DeviceKind parseTrackerType(Intent intent) {
        // Uses the same ordinal scheme as the auto-tracking screen: the -1 fallback is rejected
        // and any other value indexes DeviceKind.values().
        int extra = intent.getIntExtra("TRACKER_TYPE", -1);
        if (-1 == extra) {
            throw new UnsupportedOperationException("Please pass tracker type as argument.");
        }
        return DeviceKind.values()[extra];
    }

    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.ms_data_sedentary_time_title);
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_sedentary_time_moonshine);
    }

    @Override
    protected MenuId getMenuResource() {
        // The save item is found in this menu by the change_password_save id, both in
        // onCreateOptionsMenu and in onOptionsItemSelected.
        return new MenuId(R.menu.menu_change_password);
    }

    public int getSedentaryMinutes() {
        // Example: 1 h and 30 min gives 90. The largest value the pickers allow is 23*60+59 =
        // 1439.
        return hourPicker.getValue() * 60 + minutesPicker.getValue();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        saveMenuItem = menu.findItem(R.id.change_password_save);
        // Save stays disabled until a picker change calls enableSaveMenu, which rebuilds this
        // menu.
        saveMenuItem.setEnabled(settingsChanged);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.change_password_save) {
            if (getSedentaryMinutes() >= 0) {
                // The progress dialog stays up across any connect attempt. It is hidden by the
                // send callback, by the failure paths or by the base onFailedToConnect.
                showSyncProgress();
                if (device != null) {
                    if (device.getState() == SHNDevice.State.Connected) {
                        sendSettingToDevice();
                    } else {
                        // Nothing is sent here. Once the device reports Connected, the base
                        // onStateUpdated calls sendSettingToDevice, because settingsChanged is
                        // already true.
                        device.connect();
                    }

                } else {
                    hideSyncProgress();
                    notificationDialogs.showMessage(this, R.string.wearing_position_error);
                }
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void sendSettingToDevice() {
        int timeInMinutes = getSedentaryMinutes();
        // The capability is looked up at send time. A device without it gets the failure message
        // at once instead of a send.
        com.philips.pins.shinelib.capabilities.SHNCapabilitySedentary configSedentaryCapability =
                (com.philips.pins.shinelib.capabilities.SHNCapabilitySedentary) device.getCapabilityForType(SHNCapabilityType.CONFIG_SEDENTARY);
        if (configSedentaryCapability != null) {
            // The value is at most 1439, which fits in a short, so the cast keeps it unchanged.
            configSedentaryCapability.setSedentaryPeriod((short) timeInMinutes, (value, result) -> {
                if (result == SHNResult.SHNOk) {
                    // Only a positive period is stored in preferences; analytics and finish still
                    // run after any SHNOk.
                    if (timeInMinutes > 0) {
                        if (trackerType == DeviceKind.MOONSHINE) {
                            moonshineDataStore.setSedentaryTime(timeInMinutes);
                        }
                        if (trackerType == DeviceKind.MOONLIGHT) {
                            moonlightDataStore.setSedentaryTime(timeInMinutes);
                        }
                    }
                    AnalyticsTracker.trackEvent("sendData", "sedentaryMode", String.valueOf(timeInMinutes));
                    hideSyncProgress();
                    finish();
                } else if (!isDestroyed()) {
                    hideSyncProgress();
                    notificationDialogs.showMessage(this, R.string.sedentary_mode_failure);
                }
            });
        } else {
            hideSyncProgress();
            notificationDialogs.showMessage(this, R.string.sedentary_mode_failure);
        }
    }

    private void setPickerRange(final NumberPicker view, final int maxValue, final int minValue) {
        view.setMaxValue(maxValue);
        view.setMinValue(minValue);
    }

    void enableSaveMenu() {
        settingsChanged = true;
        invalidateOptionsMenu();
    }

    void restorePickerValues() {
        if (userState.isConsentGiven()) {
            // With consent, preferences are ignored and the pickers show 2 h 2 min, which is 122
            // minutes.
            sedentaryHours = 2;
            sedentaryMinutes = 2;
        } else {
            if (trackerType == DeviceKind.MOONSHINE) {
                // Splits the stored minutes: 90 gives 1 hour and 90 - 60 = 30 minutes.
                sedentaryHours = moonshineDataStore.getSedentaryTime() / 60;
                sedentaryMinutes = moonshineDataStore.getSedentaryTime() - (sedentaryHours * 60);
            }
            if (trackerType == DeviceKind.MOONLIGHT) {
                sedentaryHours = moonlightDataStore.getSedentaryTime() / 60;
                sedentaryMinutes = moonlightDataStore.getSedentaryTime() - (sedentaryHours * 60);
            }
        }
        // A zero-minute duration is only allowed when at least one hour is selected.
        if (sedentaryHours > 0) {
            setPickerRange(minutesPicker, 59, 0);
        } else {
            setPickerRange(minutesPicker, 59, 1);
        }
        // Values are set after the minute range is adjusted, so a stored 0 minutes with hours
        // above 0 falls within range.
        hourPicker.setValue(sedentaryHours);
        minutesPicker.setValue(sedentaryMinutes);
    }

    void bindPickerListeners() {
        hourPicker.setOnValueChangedListener((picker, oldValue, newValue) -> {
            enableSaveMenu();
            // Moving to 0 h raises the minute minimum to 1, and NumberPicker lifts a current value
            // of 0 up to that minimum.
            if (hourPicker.getValue() > 0) {
                setPickerRange(minutesPicker, 59, 0);
            } else {
                setPickerRange(minutesPicker, 59, 1);
            }
        });
        minutesPicker.setOnValueChangedListener((picker, oldValue, newValue) -> enableSaveMenu());
    }
}
