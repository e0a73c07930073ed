/*
 * Lets the user choose which of nine data streams a paired MOONSHINE or MOONLIGHT tracker records,
 * and stores the choice in that tracker's preferences. The tracker kind arrives as an int extra
 * holding a DeviceKind ordinal and is resolved in onCreate. That kind then decides which
 * preferences object setupData, setupAutoTracking and onSaveSelected read or write. setupData also
 * records how many rows start checked, and onSaveSelected compares that count with the count after
 * saving to choose which analytics events to send before finishing. While userState reports
 * consent, both setup methods ignore stored preferences and check and enable every row.
 */
package com.philips.moonshot.settings.trackers.moonshine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterfork.Bind;
import butterfork.ButterFork;

import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.Country;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.demo.UserState;
import com.philips.moonshot.pair_devices.ui.AutoTrackingRowLayout;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;
import com.philips.moonshot.resources.R;
import com.philips.moonshot.settings.trackers.DeviceAutoTrackingActivity;

public class MoonTrackerAutoTrackingActivity extends DeviceAutoTrackingActivity {
    /**
     * Both stores are injected in onCreate, but only the one matching trackerType is read or
     * written; the other is left untouched.
     */
    MoonshinePreferences moonshineDataStore;
    MoonlightPreferences moonlightDataStore;
    UserState userState;
    DeviceInfo deviceInfo;
    /**
     * Null when the launching intent has no TRACKER_TYPE extra. In that case none of the per-kind
     * branches run, so rows are neither set from nor saved to any store.
     */
    DeviceKind trackerType;
    /**
     * Consulted on each resume to decide whether the VO2 max row gets its alternative title.
     */
    CountryPreferences regionProvider;

    /**
     * Analytics label rebuilt by every call to updateDataStreamTypes and sent with the
     * dataStreamType events in onSaveSelected.
     */
    String dataStreamTypes;
    /**
     * Checked-row count captured at the end of setupData; onSaveSelected compares the post-save
     * count against it.
     */
    int selectedStreamCount;

    /**
     * Each string names the layout id that the generated binder resolves. The fields stay null
     * until onActivateNow binds them.
     */
    @Bind("active_calories_field") AutoTrackingRowLayout activeCaloriesField;
    @Bind("steps_field") AutoTrackingRowLayout stepsField;
    @Bind("sleep_field") AutoTrackingRowLayout sleepField;
    @Bind("heart_rate_field") AutoTrackingRowLayout heartRateField;
    @Bind("respiration_rate_field") AutoTrackingRowLayout respirationRateField;
    @Bind("activity_field") AutoTrackingRowLayout activityField;
    @Bind("nutrition_field") AutoTrackingRowLayout nutritionField;
    @Bind("vo2max_field") AutoTrackingRowLayout vo2MaxField;
    @Bind("activity_count_field") AutoTrackingRowLayout activityCountField;

    /**
     * Callers pass a DeviceKind ordinal, for example DeviceKind.MOONLIGHT.ordinal(), because
     * parseTrackerType uses the value as an index into DeviceKind.values().
     */
    public static void start(Context context, int trackerType) {
        Intent intent = new Intent(context, MoonTrackerAutoTrackingActivity.class);
        intent.putExtra("TRACKER_TYPE", trackerType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection and trackerType parsing happen before the base onCreate, so the stores,
        // userState and the tracker kind are already in place when the base onCreate runs.
        PairingComponentBaseApplication.getComponent().inject(this);
        if (getIntent().getExtras().containsKey("TRACKER_TYPE")) {
            trackerType = parseTrackerType(getIntent());
            timber.log.Timber.d("Tracker type is %s", trackerType);
        }
        super.onCreate(savedInstanceState);
    }

    private DeviceKind parseTrackerType(Intent intent) {
        // getIntExtra falls back to -1 when the extra is absent or not an int, and that value is
        // rejected. Any other value is used as an index, so a number outside DeviceKind's range
        // raises ArrayIndexOutOfBoundsException.
        int extra = intent.getIntExtra("TRACKER_TYPE", -1);
        if (-1 == extra) {
            throw new UnsupportedOperationException("Please pass tracker type as argument.");
        }
        return DeviceKind.values()[extra];
    }

    @Override
    protected void onActivateLater() {
        // Every row reports check changes to onCheckChanged. This dereferences the bound fields,
        // so binding must already have happened.
        activeCaloriesField.setCheckListener(this);
        stepsField.setCheckListener(this);
        sleepField.setCheckListener(this);
        heartRateField.setCheckListener(this);
        respirationRateField.setCheckListener(this);
        activityField.setCheckListener(this);
        nutritionField.setCheckListener(this);
        vo2MaxField.setCheckListener(this);
        activityCountField.setCheckListener(this);
    }

    public void updateCardioFitnessRow() {
        // The VO2 max row is relabelled only when the stored country of residence equals the USA
        // code; otherwise its current text stays. Because onResume calls this, a change of country
        // takes effect when the user returns to the screen.
        if (Country.USA.countryCode.equals(regionProvider.getCountryOfResidence())) {
            vo2MaxField.setText(getString(R.string.ms_data_cardio_fitness_title));
        }
    }

    @Override
    protected void setupData() {
        // Consent overrides stored preferences: every row is checked whatever the stores hold.
        if (userState.isConsentGiven()) {
            checkAllRows();
        } else {
            if (trackerType == DeviceKind.MOONSHINE) {
                // For MOONSHINE the active-calories row is backed by the sedentary switch setting,
                // whereas the MOONLIGHT branch uses a dedicated active-calories setting.
                // onSaveSelected writes back through the same pairing.
                activeCaloriesField.setChecked(moonshineDataStore.isSedentarySwitchEnabled());
                stepsField.setChecked(moonshineDataStore.isStepsTrackingEnabled());
                sleepField.setChecked(moonshineDataStore.isSleepTrackingEnabled());
                heartRateField.setChecked(moonshineDataStore.isHeartRateTrackingEnabled());
                respirationRateField.setChecked(moonshineDataStore.isRespirationRateTrackingEnabled());
                activityField.setChecked(moonshineDataStore.isActivityTrackingEnabled());
                nutritionField.setChecked(moonshineDataStore.isNutritionTrackingEnabled());
                vo2MaxField.setChecked(moonshineDataStore.isVo2MaxTrackingEnabled());
                activityCountField.setChecked(moonshineDataStore.isActivityCountTrackingEnabled());
            }
            if (trackerType == DeviceKind.MOONLIGHT) {
                activeCaloriesField.setChecked(moonlightDataStore.isActiveCaloriesTrackingEnabled());
                stepsField.setChecked(moonlightDataStore.isStepsTrackingEnabled());
                sleepField.setChecked(moonlightDataStore.isSleepTrackingEnabled());
                heartRateField.setChecked(moonlightDataStore.isHeartRateTrackingEnabled());
                respirationRateField.setChecked(moonlightDataStore.isRespirationRateTrackingEnabled());
                activityField.setChecked(moonlightDataStore.isActivityTrackingEnabled());
                nutritionField.setChecked(moonlightDataStore.isNutritionTrackingEnabled());
                vo2MaxField.setChecked(moonlightDataStore.isVo2MaxTrackingEnabled());
                activityCountField.setChecked(moonlightDataStore.isActivityCountTrackingEnabled());
            }
        }
        // Taken after the rows are set, so the baseline is the initial check state the user sees.
        selectedStreamCount = updateDataStreamTypes();
    }

    private void checkAllRows() {
        activeCaloriesField.setChecked(true);
        stepsField.setChecked(true);
        sleepField.setChecked(true);
        heartRateField.setChecked(true);
        respirationRateField.setChecked(true);
        activityField.setChecked(true);
        nutritionField.setChecked(true);
        vo2MaxField.setChecked(true);
        activityCountField.setChecked(true);
    }

    @Override
    protected void setupAutoTracking() {
        // Mirrors setupData, but passes the same preference flags to setRowEnabled instead of
        // setChecked. A stream that is off in the store therefore starts both unchecked and
        // disabled.
        if (userState.isConsentGiven()) {
            enableAllRows();
        } else {
            if (trackerType == DeviceKind.MOONSHINE) {
                activeCaloriesField.setRowEnabled(moonshineDataStore.isSedentarySwitchEnabled());
                stepsField.setRowEnabled(moonshineDataStore.isStepsTrackingEnabled());
                sleepField.setRowEnabled(moonshineDataStore.isSleepTrackingEnabled());
                heartRateField.setRowEnabled(moonshineDataStore.isHeartRateTrackingEnabled());
                respirationRateField.setRowEnabled(moonshineDataStore.isRespirationRateTrackingEnabled());
                activityField.setRowEnabled(moonshineDataStore.isActivityTrackingEnabled());
                nutritionField.setRowEnabled(moonshineDataStore.isNutritionTrackingEnabled());
                vo2MaxField.setRowEnabled(moonshineDataStore.isVo2MaxTrackingEnabled());
                activityCountField.setRowEnabled(moonshineDataStore.isActivityCountTrackingEnabled());
            }
            if (trackerType == DeviceKind.MOONLIGHT) {
                activeCaloriesField.setRowEnabled(moonlightDataStore.isActiveCaloriesTrackingEnabled());
                stepsField.setRowEnabled(moonlightDataStore.isStepsTrackingEnabled());
                sleepField.setRowEnabled(moonlightDataStore.isSleepTrackingEnabled());
                heartRateField.setRowEnabled(moonlightDataStore.isHeartRateTrackingEnabled());
                respirationRateField.setRowEnabled(moonlightDataStore.isRespirationRateTrackingEnabled());
                activityField.setRowEnabled(moonlightDataStore.isActivityTrackingEnabled());
                nutritionField.setRowEnabled(moonlightDataStore.isNutritionTrackingEnabled());
                vo2MaxField.setRowEnabled(moonlightDataStore.isVo2MaxTrackingEnabled());
                activityCountField.setRowEnabled(moonlightDataStore.isActivityCountTrackingEnabled());
            }
        }
    }

    private void enableAllRows() {
        activeCaloriesField.setRowEnabled(true);
        stepsField.setRowEnabled(true);
        sleepField.setRowEnabled(true);
        heartRateField.setRowEnabled(true);
        respirationRateField.setRowEnabled(true);
        activityField.setRowEnabled(true);
        nutritionField.setRowEnabled(true);
        vo2MaxField.setRowEnabled(true);
        activityCountField.setRowEnabled(true);
    }

    @Override
    protected void onSaveSelected() {
        if (trackerType == DeviceKind.MOONSHINE) {
            // Every row's current check state is written, not only the rows that changed. With a
            // null trackerType neither branch runs and nothing is stored.
            moonshineDataStore.setSedentarySwitchEnabled(activeCaloriesField.getCheckboxState());
            moonshineDataStore.setStepsTrackingEnabled(stepsField.getCheckboxState());
            moonshineDataStore.setSleepTrackingEnabled(sleepField.getCheckboxState());
            moonshineDataStore.setHeartRateTrackingEnabled(heartRateField.getCheckboxState());
            moonshineDataStore.setRespirationRateTrackingEnabled(respirationRateField.getCheckboxState());
            moonshineDataStore.setActivityTrackingEnabled(activityField.getCheckboxState());
            moonshineDataStore.setNutritionTrackingEnabled(nutritionField.getCheckboxState());
            moonshineDataStore.setVo2MaxTrackingEnabled(vo2MaxField.getCheckboxState());
            moonshineDataStore.setActivityCountTrackingEnabled(activityCountField.getCheckboxState());
        }

        if (trackerType == DeviceKind.MOONLIGHT) {
            moonlightDataStore.setActiveCaloriesTrackingEnabled(activeCaloriesField.getCheckboxState());
            moonlightDataStore.setStepsTrackingEnabled(stepsField.getCheckboxState());
            moonlightDataStore.setSleepTrackingEnabled(sleepField.getCheckboxState());
            moonlightDataStore.setHeartRateTrackingEnabled(heartRateField.getCheckboxState());
            moonlightDataStore.setRespirationRateTrackingEnabled(respirationRateField.getCheckboxState());
            moonlightDataStore.setActivityTrackingEnabled(activityField.getCheckboxState());
            moonlightDataStore.setNutritionTrackingEnabled(nutritionField.getCheckboxState());
            moonlightDataStore.setVo2MaxTrackingEnabled(vo2MaxField.getCheckboxState());
            moonlightDataStore.setActivityCountTrackingEnabled(activityCountField.getCheckboxState());
        }

        // Recounting after the writes also refreshes dataStreamTypes, so the events carry the new
        // selection. Only counts are compared: swapping Steps for Sleep, with 3 rows checked
        // before and after, sends no event.
        int currentStreamCount = updateDataStreamTypes();
        if (selectedStreamCount > currentStreamCount) {
            AnalyticsTracker.trackEvent("sendData", "specialEvents", "removeTracker");
            AnalyticsTracker.trackEvent("sendData", "dataStreamType", dataStreamTypes);
        } else if (selectedStreamCount < currentStreamCount) {
            AnalyticsTracker.trackEngagement("sendData", "specialEvents", "trackerAdded");
            AnalyticsTracker.trackEvent("sendData", "dataStreamType", dataStreamTypes);
        }

        // finish runs on every save, including saves that send no analytics event.
        finish();
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_select_data_streams_moonshine);
    }

    @Override
    public void onCheckChanged(boolean isChecked) {
        // The whole set is re-read on every change, so saving stays allowed while any of the nine
        // rows is checked and turns off when the last one is unchecked.
        saveEnabled = (activeCaloriesField.getCheckboxState() || stepsField.getCheckboxState() ||
                sleepField.getCheckboxState() || heartRateField.getCheckboxState() ||
                respirationRateField.getCheckboxState() || activityField.getCheckboxState() ||
                nutritionField.getCheckboxState() || vo2MaxField.getCheckboxState() ||
                activityCountField.getCheckboxState());
        // Asks the system to rebuild the options menu so it can reflect the new saveEnabled value.
        invalidateOptionsMenu();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateCardioFitnessRow();
        AnalyticsTracker.trackPage("Automatic Tracking Screen");
    }

    @Override
    protected void onActivateNow() {
        // Fills the nine row fields through the generated binder. onActivateLater, setupData,
        // setupAutoTracking and onCheckChanged all dereference those fields, so this must have run
        // before any of them is called.
        ButterFork.bind(this);
    }

    // Builds the quoted, pipe-separated list of checked streams for analytics and returns how many are checked.
    private int updateDataStreamTypes() {
        int num = 0;
        StringBuilder sb = new StringBuilder();
        // The opening quote is always added. The closing quote comes either from the ActivityCount
        // branch or from replacing the trailing pipe below.
        sb.append("\"");

        if (activeCaloriesField.getCheckboxState()) {
            sb.append("ActiveCalories|");
            num++;
        }
        if (stepsField.getCheckboxState()) {
            sb.append("Steps|");
            num++;
        }
        if (sleepField.getCheckboxState()) {
            sb.append("Sleep|");
            num++;
        }
        if (heartRateField.getCheckboxState()) {
            sb.append("HeartRate|");
            num++;
        }
        if (respirationRateField.getCheckboxState()) {
            sb.append("Respirationrate|");
            num++;
        }
        if (activityField.getCheckboxState()) {
            sb.append("AllActivities|");
            num++;
        }
        if (nutritionField.getCheckboxState()) {
            sb.append("Nutrition|");
            num++;
        }
        if (vo2MaxField.getCheckboxState()) {
            sb.append("VO2 max|");
            num++;
        }
        if (activityCountField.getCheckboxState()) {
            // The last stream in the list gets no pipe and closes the quote itself.
            sb.append("ActivityCount");
            sb.append("\"");
            num++;
        }

        // Example: with Steps and Sleep checked, the builder holds "Steps|Sleep| and the trailing
        // pipe becomes a quote, giving "Steps|Sleep" and a return of 2.
        if (sb.charAt(sb.length() - 1) == '|') {
            sb.replace(sb.lastIndexOf("|"), sb.lastIndexOf("|") + 1, "\"");
        }

        // When nothing is checked, only the lone opening quote remains; it is replaced by NONE and
        // the count is 0.
        if (sb.toString().equals("\"")) {
            sb.delete(0, sb.length());
            sb.append("NONE");
        }

        dataStreamTypes = sb.toString();
        return num;
    }
}
