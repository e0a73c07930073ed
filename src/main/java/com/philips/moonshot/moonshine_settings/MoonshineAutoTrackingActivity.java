/*
 * Lets the user choose which of eight data streams, from active calories to VO2 max, are tracked
 * automatically, each shown as an AutoTrackingRowLayout row. The injected DeviceFirmwareInfo is
 * the store: loadSettings and populateFields copy its flags into the rows, and saveSettings writes
 * the rows' checkbox states back and closes the screen. The rows report to this activity as their
 * listener, and updateSaveState enables saving only while at least one row is checked. The
 * overridden hooks are declared by DeviceAutoTrackingActivity.
 */
package com.philips.moonshot.moonshine_settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.config.LayoutConfig;
import com.philips.moonshot.common.tracking.AnalyticsTracker;
import com.philips.moonshot.common.tracking.ConnectionChecker;
import com.philips.moonshot.device_interactions.DeviceFirmwareInfo;
import com.philips.moonshot.pair_devices.ui.AutoTrackingRowLayout;
import com.philips.moonshot.wearing_positions.DeviceAutoTrackingActivity;

import java.util.Locale;

public class MoonshineAutoTrackingActivity extends DeviceAutoTrackingActivity {

    @InjectView(R.id.active_calories_field)
    AutoTrackingRowLayout activeCaloriesField;

    @InjectView(R.id.steps_field)
    AutoTrackingRowLayout stepsField;

    @InjectView(R.id.sleep_field)
    AutoTrackingRowLayout sleepField;

    @InjectView(R.id.heart_rate_field)
    AutoTrackingRowLayout heartRateField;

    @InjectView(R.id.respiration_rate_field)
    AutoTrackingRowLayout respirationRateField;

    @InjectView(R.id.activity_field)
    AutoTrackingRowLayout activityField;

    @InjectView(R.id.nutrition_field)
    AutoTrackingRowLayout nutritionField;

    @InjectView(R.id.vo2max_field)
    AutoTrackingRowLayout vo2MaxField;

    @Inject
    DeviceFirmwareInfo settings;

    /**
     * Despite its type name, this field is used here only as the source of the current locale for
     * hiding unsupported rows.
     */
    @Inject
    ConnectionChecker localeProvider;

    /**
     * Opens this screen with an explicit intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MoonshineAutoTrackingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.activity_select_data_streams_moonshine);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so settings and localeProvider are already set for
        // anything super.onCreate triggers.
        MoonshotApp.get(this).inject(this);
        super.onCreate(savedInstanceState);
        // Views are bound only after super.onCreate, and hideUnsupportedFields comes last because
        // it needs both the bound vo2MaxField and the injected localeProvider.
        ButterKnife.inject(this);

        hideUnsupportedFields();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page view is tracked on every resume, so returning to the screen counts again.
        AnalyticsTracker.trackPage("Automatic Tracking Screen");
    }

    @Override
    protected void bindListeners() {
        // Each of the eight rows gets the activity as its listener; adding a row means a field, an
        // injector line and an entry here, in loadSettings, populateFields, saveSettings and
        // updateSaveState.
        activeCaloriesField.setListener(this);
        stepsField.setListener(this);
        sleepField.setListener(this);
        heartRateField.setListener(this);
        respirationRateField.setListener(this);
        activityField.setListener(this);
        nutritionField.setListener(this);
        vo2MaxField.setListener(this);
    }

	/**
	 * Checks each field according to the stored tracking settings.
	 */
    @Override
    protected void loadSettings() {
        activeCaloriesField.setChecked(settings.isActiveCaloriesTracked());
        stepsField.setChecked(settings.isStepsTracked());
        sleepField.setChecked(settings.isSleepTracked());
        heartRateField.setChecked(settings.isHeartRateTracked());
        respirationRateField.setChecked(settings.isRespirationRateTracked());
        activityField.setChecked(settings.isActivityTracked());
        nutritionField.setChecked(settings.isNutritionTracked());
        vo2MaxField.setChecked(settings.isVo2MaxTracked());
    }

	/**
	 * Hands the stored tracking settings to each field as its initial state.
	 */
    @Override
    protected void populateFields() {
        activeCaloriesField.setInitialState(settings.isActiveCaloriesTracked());
        stepsField.setInitialState(settings.isStepsTracked());
        sleepField.setInitialState(settings.isSleepTracked());
        heartRateField.setInitialState(settings.isHeartRateTracked());
        respirationRateField.setInitialState(settings.isRespirationRateTracked());
        activityField.setInitialState(settings.isActivityTracked());
        nutritionField.setInitialState(settings.isNutritionTracked());
        vo2MaxField.setInitialState(settings.isVo2MaxTracked());
    }

    @Override
    protected void saveSettings() {
        // The analytics event is sent before any flag is written, so it is recorded on every save
        // whatever changed.
        AnalyticsTracker.trackEvent("sendData", "specialEvents", "trackingAutoEditSave");
        settings.setActiveCaloriesTracked(activeCaloriesField.getCheckboxState());
        settings.setStepsTracked(stepsField.getCheckboxState());
        settings.setSleepTracked(sleepField.getCheckboxState());
        settings.setHeartRateTracked(heartRateField.getCheckboxState());
        settings.setRespirationRateTracked(respirationRateField.getCheckboxState());
        settings.setActivityTracked(activityField.getCheckboxState());
        settings.setNutritionTracked(nutritionField.getCheckboxState());
        settings.setVo2MaxTracked(vo2MaxField.getCheckboxState());

        // The screen closes right after the eight setters; nothing here checks a result from them.
        finish();
    }
    @Override
    public void updateSaveState(boolean isEvent) {
        // Short-circuit OR of all eight checkbox states: with only sleep checked, the first two
        // terms are false, the third is true and saving is enabled; with every row unchecked
        // saving is disabled, so a setting that tracks nothing can't be stored.
        if ( activeCaloriesField.getCheckboxState()
                || stepsField.getCheckboxState()
                || sleepField.getCheckboxState()
                || heartRateField.getCheckboxState()
                || respirationRateField.getCheckboxState()
                || activityField.getCheckboxState()
                || nutritionField.getCheckboxState()
                || vo2MaxField.getCheckboxState())
        {
            saveEnabled = true;
        }
        else{
            saveEnabled = false;
        }

        // Rebuilds the options menu so it can pick up the new saveEnabled value.
        invalidateOptionsMenu();
    }

    // VO2 max tracking is not offered for the US locale.
    public void hideUnsupportedFields() {
        // equals matches only the exact en_US locale; other English or US-region locales such as
        // en_GB keep the row.
        if(localeProvider.getLocale().equals(Locale.US)) {
            vo2MaxField.setVisibility(View.GONE);
            // Unchecking as well as hiding means that, unless it is checked again later, the
            // hidden row reads false in updateSaveState and saveSettings.
            vo2MaxField.setChecked(false);
        }
    }
}
