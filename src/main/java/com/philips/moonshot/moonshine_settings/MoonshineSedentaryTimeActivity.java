/*
 * Edits the sedentary time, a duration from 1 minute to 23 hours 59 minutes chosen with an hour
 * and a minute picker, and writes it to the MOONSHINE device. The pickers start from the value
 * stored in DeviceFirmwareInfo; any change marks the screen dirty and enables the save item.
 * Saving sends the total minutes through the device's CONFIG_SEDENTARY capability, either at once
 * when the device is Connected or from the base class's state callback once it reports Connected.
 * handleSaveResult then stores the value and closes the screen, or shows an error.
 */
package com.philips.moonshot.moonshine_settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.NumberPicker;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.config.ActivityMenu;
import com.philips.moonshot.common.config.LayoutConfig;
import com.philips.moonshot.common.config.TitleConfig;
import com.philips.moonshot.common.tracking.AnalyticsTracker;
import com.philips.moonshot.common.ui.dialog.DialogHelper;
import com.philips.moonshot.device_interactions.DeviceFirmwareInfo;
import com.philips.pins.shinelib.SHNCapabilityType;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.capabilities.h;

public class MoonshineSedentaryTimeActivity extends MoonshineSettingBaseActivity {

    @InjectView(R.id.hour_picker)
    NumberPicker hourPicker;

    @InjectView(R.id.minutes_picker)
    NumberPicker minutesPicker;

    @Inject
    DeviceFirmwareInfo settings;

    @Inject
    DialogHelper errorNotifier2;

    private MenuItem saveMenuItem;

    /**
     * Called from the capability's completion lambda with the total captured at send time. On
     * SHNOk a total of zero is not stored; the progress is hidden, f() is called on the device and
     * the screen closes.
     */
    private void handleSaveResult(final int totalMinutes, Short responseMinutes, SHNResult result) {
        if (result == SHNResult.SHNOk) {
            if (totalMinutes > 0) {
                settings.setSedentaryMinutes(totalMinutes);
            }
            hideProgress();
            device.f();
            finish();
        } else {
            // The failure branch touches the dialog only while the activity still exists, since
            // the result arrives asynchronously.
            if (!isDestroyed()) {
                hideProgress();
                errorNotifier2.showMessage(this, R.string.sedentary_mode_failure);
            }
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MoonshineSedentaryTimeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.activity_sedentary_time_moonshine);
    }

    @Override
    protected TitleConfig getTitleConfig() {
        return new TitleConfig(R.string.ms_data_sedentary_time_title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate looks up the device first; views are bound next, then this class's
        // settings and errorNotifier2 are injected before loadPickerValues reads settings.
        super.onCreate(savedInstanceState);

        ButterKnife.inject(this);
        MoonshotApp.get(this).inject(this);

        // Hours run 0 to 23 and minutes start at 1 to 59, so the pickers can't form a zero
        // duration; the minute minimum drops to 0 once an hour is chosen.
        setPickerRange(hourPicker, 23, 0);
        setPickerRange(minutesPicker, 59, 1);

        loadPickerValues();
        // Listeners are attached only after the stored value is loaded, so setting the initial
        // values does not mark the screen dirty.
        setupPickerListeners();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The save button reuses the change-password menu and its item id; it is enabled only once
        // markDirty has set hasChanges.
        saveMenuItem = menu.findItem(R.id.change_password_save);
        saveMenuItem.setEnabled(hasChanges);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        if (item.getItemId() == R.id.change_password_save) {
            int totalMinutes = getTotalMinutes();
            // The event carries the total as text, e.g. "75" for 1 hour 15 minutes.
            AnalyticsTracker.trackEvent("sendData", "sedentaryMode", "" + totalMinutes);

            if (totalMinutes >= 0) {
                showProgress();
                if (device != null) {
                    // When Connected the value goes out at once; otherwise e() is called on the
                    // device and the send is left to the base class callback, which calls
                    // sendSettings when the device reports Connected and hasChanges is set, with
                    // the progress dialog still showing.
                    if (device.a() == SHNDevice.State.Connected) {
                        sendSettings();
                    } else {
                        device.e();
                    }
                } else {
                    // With no MOONSHINE device stored there is nothing to send to, so the dialog
                    // just shown is dismissed and an error appears.
                    hideProgress();
                    errorNotifier2.showMessage(this, R.string.wearing_position_error);
                }
            }
            // The save item is reported as handled even when nothing was sent.
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    protected void sendSettings() {
        int totalMinutes = getTotalMinutes();
        // The total is read from the pickers again at send time; a null capability ends the save
        // with the same message as a failed write.
        h sedentaryCapability = (h) device.a(SHNCapabilityType.CONFIG_SEDENTARY);
        if (sedentaryCapability != null) {
            // The cast to short holds because the total is at most 23 * 60 + 59 = 1439.
            sedentaryCapability.a((short) totalMinutes,
                    (responseMinutes, result) -> handleSaveResult(totalMinutes, responseMinutes, result));
        } else {
            hideProgress();
            errorNotifier2.showMessage(this, R.string.sedentary_mode_failure);
        }
    }

    public int getTotalMinutes() {
        // For example hour 1 and minute 15 give 75.
        return hourPicker.getValue() * 60 + minutesPicker.getValue();
    }

    @Override
    protected ActivityMenu getMenuConfig() {
        return new ActivityMenu(R.menu.menu_change_password);
    }

    void setupPickerListeners() {
        hourPicker.setOnValueChangedListener(this::onHourChanged);
        minutesPicker.setOnValueChangedListener(this::onMinuteChanged);

    }

    final void onHourChanged(NumberPicker picker, int oldVal, int newVal) {
        markDirty();
        // Moving hours to 0 lifts the minute minimum to 1, which NumberPicker applies by raising a
        // minute value of 0 to 1; any hour above 0 allows 0 again.
        setPickerRange(minutesPicker, 59, newVal > 0 ? 0 : 1);
    }

    void markDirty() {
        hasChanges = true;
        // Rebuilding the menu makes onCreateOptionsMenu read hasChanges again and enable the save
        // item.
        invalidateOptionsMenu();
    }

    final void onMinuteChanged(NumberPicker picker1, int oldval, int newval) {
        markDirty();
        // Zero minutes is only allowed when at least one hour is selected.
        if (hourPicker.getValue() > 0) {
            setPickerRange(minutesPicker, 59, 0);
        } else {
            setPickerRange(minutesPicker, 59, 1);
        }
    }

    void loadPickerValues() {
        int totalMinutes = settings.getSedentaryMinutes();

        // Integer division splits the stored total: 90 gives 1 hour and 30 minutes with a minute
        // minimum of 0, while 45 gives 0 hours and 45 minutes with a minimum of 1.
        int hours = totalMinutes / 60;
        int minutes = totalMinutes - (hours * 60);
        hourPicker.setValue(hours);
        // The minute range is set before the minute value, so a value of 0 after whole hours, e.g.
        // 120, is already in range when applied.
        setPickerRange(minutesPicker, 59, hours > 0 ? 0 : 1);
        minutesPicker.setValue(minutes);
    }

    private void setPickerRange(NumberPicker picker, int max, int min) {
        picker.setMaxValue(max);
        picker.setMinValue(min);
    }
}
