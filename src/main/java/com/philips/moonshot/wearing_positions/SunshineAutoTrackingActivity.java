/*
 * Tracking-options screen for four data streams, built on DeviceAutoTrackingActivity's template.
 * The base onCreate calls bindListeners to register this activity on each row, then loadSettings
 * and populateFields, which both read the stored flags. A row change recomputes whether save is
 * allowed. Save writes the four checkbox states to settings and closes the screen, with no device
 * call.
 */
package com.philips.moonshot.wearing_positions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.analytics.AnalyticsTracker;
import com.philips.moonshot.common.config.LayoutConfig;
import com.philips.moonshot.device_interactions.DeviceSettings;
import com.philips.moonshot.pair_devices.ui.AutoTrackingRowLayout;

public class SunshineAutoTrackingActivity extends DeviceAutoTrackingActivity {

    /**
     * Read by the hooks that the base onCreate calls, so it must be filled before super.onCreate
     * runs.
     */
    DeviceSettings settings;

    @InjectView(R.id.active_calories_field)
    AutoTrackingRowLayout activeCaloriesField;

    @InjectView(R.id.steps_field)
    AutoTrackingRowLayout stepsField;

    @InjectView(R.id.sleep_field)
    AutoTrackingRowLayout sleepField;

    @InjectView(R.id.heart_rate_field)
    AutoTrackingRowLayout heartRateField;

    public static void start(Context context) {
        Intent i = new Intent(context, SunshineAutoTrackingActivity.class);
        context.startActivity(i);
    }

    @Override
    protected LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.activity_select_data_streams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate because the base onCreate calls loadSettings and
        // populateFields, which read settings.
        MoonshotApp.get(this).inject(this);
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreen("Automatic Tracking Screen");
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        // Save is allowed only while at least one row is checked. Example: unchecking the last
        // checked row sets saveEnabled false and disables the item.
        if (activeCaloriesField.getCheckboxState() || stepsField.getCheckboxState() ||
                sleepField.getCheckboxState() || heartRateField.getCheckboxState()) {
            saveEnabled = true;
        } else {
            saveEnabled = false;
        }
        invalidateOptionsMenu();
    }

    @Override
    protected void bindListeners() {
        activeCaloriesField.setListener(this);
        stepsField.setListener(this);
        sleepField.setListener(this);
        heartRateField.setListener(this);
    }

    @Override
    protected void loadSettings() {
        // Sets each row's checked state from the stored flag. populateFields passes the same flags
        // to setInitialState.
        activeCaloriesField.setChecked(settings.isActiveCaloriesTracked());
        stepsField.setChecked(settings.isStepsTracked());
        sleepField.setChecked(settings.isSleepTracked());
        heartRateField.setChecked(settings.isHeartRateTracked());
    }

    @Override
    protected void populateFields() {
        activeCaloriesField.setInitialState(settings.isActiveCaloriesTracked());
        stepsField.setInitialState(settings.isStepsTracked());
        sleepField.setInitialState(settings.isSleepTracked());
        heartRateField.setInitialState(settings.isHeartRateTracked());
    }

    @Override
    protected void saveSettings() {
        // The analytics event is sent before the four flags are written. finish then closes the
        // screen without checking anything else.
        AnalyticsTracker.trackEvent("sendData", "specialEvents", "trackingAutoEditSave");
        settings.setActiveCaloriesTracked(activeCaloriesField.getCheckboxState());
        settings.setStepsTracked(stepsField.getCheckboxState());
        settings.setSleepTracked(sleepField.getCheckboxState());
        settings.setHeartRateTracked(heartRateField.getCheckboxState());
        finish();
    }
}
