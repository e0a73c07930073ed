/*
 * Energy intake entry first asks whether to log calories by hand or open food logging. Choosing
 * manual falls through to the base show, which calls createChart to build a scale dialog between
 * two resource limits. Each value change is rounded through toCalories, sent to analytics, saved
 * through saveObservation and reported to the callback. populateEnergyIntake writes the calorie
 * count into the new row. The base is used raw, so the casts to EnergyIntakeItem and
 * DBEnergyIntake depend on callers passing those types.
 */
package com.philips.moonshot.dashboard.manualentry;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.ui.inputdialog.InputSignDialog;
import com.philips.moonshot.common.ui.inputdialog.ScaleInputDialog;
import com.philips.moonshot.common.units2.MeasureType;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.data_model.dashboard.items.EnergyIntakeItem;
import com.philips.moonshot.data_model.dashboard.DashboardTileBase;
import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.observations.DBEnergyIntake;
import com.philips.moonshot.food_logging.activity.FoodLoggingActivity;
import com.philips.moonshot.new_dashboard.summary.ChartFrameCache;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.HashMap;

public class EnergyIntakeObservationEntry extends ManualObservationEntry {

    NumberFormat numberFormat;
    ScaleInputDialog chartView;
    /**
     * Last value chosen on the scale, starting at 0. It seeds the next dialog and is what
     * populateEnergyIntake writes.
     */
    Double calories = Double.valueOf(0);

    public EnergyIntakeObservationEntry() {
        numberFormat = NumberFormat.getNumberInstance();
    }

    /**
     * Overrides the base show so the choice dialog appears before any input dialog.
     */
    @Override
    public void show(Activity activity, Observation observation, DashboardTileBase dashboardTileBase, ManualEntryCallback callback) {
        showEntryDialog(activity, observation, (EnergyIntakeItem) dashboardTileBase, callback);
    }

    public void showEntryDialog(final Activity activity, final Observation observation, final EnergyIntakeItem intakeItem, final ManualEntryCallback callback) {
        Dialog dialog = buildChoiceDialog(activity, new EnergyIntakeDialogListener() {
            @Override
            public void onLogManually() {
                // The qualified super call reaches ManualObservationEntry.show; calling show here
                // would reenter this override and show the choice again.
                EnergyIntakeObservationEntry.super.show(activity, observation, intakeItem, callback);
            }

            @Override
            public void onAddFood() {
                activity.startActivity(new Intent(activity, FoodLoggingActivity.class));
            }
        });

        dialog.show();
    }

    @Override
    protected InputSignDialog createChart(Activity activity, Observation observation, DashboardTileBase tile, ManualEntryCallback callback) {
        EnergyIntakeItem energyIntakeItem = (EnergyIntakeItem) tile;
        return createChartView(activity, observation, energyIntakeItem, callback);
    }

    protected InputSignDialog createChartView(final Activity activity, final Observation observation, EnergyIntakeItem item, final ManualEntryCallback callback) {
        final DeviceInfo deviceInfo = MoonshotApp.daggerComponent.provideDeviceInfoProvider();
        // Label fraction digits come from the device locale's kilocalorie setting.
        numberFormat.setMaximumFractionDigits(deviceInfo.getLocaleInfo().getDecimals(MeasureType.KILOCALORIE));

        final ChartFrameCache chartProvider = MoonshotApp.daggerComponent.provideDashboardChartProvider();

        float min = activity.getResources().getInteger(R.integer.my_goal_min_calorie_intake);
        float max = activity.getResources().getInteger(R.integer.my_goal_max_calorie_intake);

        // The tick step is one fifth of the range; for example, limits of 1000 and 4000 would give
        // 600 per step.
        chartView = ScaleInputDialog.create(calories.floatValue(), min, max,
                (max - min) / 5.0f, null, new ScaleInputDialog.ValueChangeListener() {
                    @Override
                    public void onValueChanged(Float value) {
                        // Stored before saving, because populateEnergyIntake reads calories when
                        // the row is built.
                        calories = Double.valueOf(toCalories(deviceInfo, value));

                        AnalyticsTracker.trackEvent("sendData", "mealCalories", "" + calories);

                        saveObservation(activity, observation);

                        // The cache is cleared only when a callback was given.
                        if (callback != null) {
                            callback.onSaved();
                            //invalidate chart caches
                            chartProvider.clearCache();
                        }

                    }

                    @Override
                    public String formatValue(Float value) {
                        return numberFormat.format(toCalories(deviceInfo, value));
                    }
                });

        return chartView;
    }

    /**
     * The MathContext precision is the locale's kilocalorie decimals count, which counts
     * significant digits, and intValue then drops any fraction. For example, precision 3 turns
     * 1234.0 into 1.23E3, giving 1230. Precision 0 means no rounding, so 1234.7 gives 1234.
     */
    int toCalories(DeviceInfo deviceInfo, Float rawValue) {
        BigDecimal calories = new BigDecimal(rawValue.floatValue())
                .round(new MathContext(deviceInfo.getLocaleInfo().getDecimals(MeasureType.KILOCALORIE), RoundingMode.HALF_UP));
        return calories.intValue();
    }

    private Dialog buildChoiceDialog(Context context, EnergyIntakeDialogListener listener) {
        String logManually = context.getString(R.string.add_manually);
        String logFood = context.getString(R.string.foodlogging_1_add_food_or_drink_btn);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, R.layout.energy_intake_alert_dialog_list_item, new String[] {logManually, logFood});

        // An analytics event is sent each time the choice dialog is built, before it is shown.
        HashMap<String, Object> eventData = new HashMap<>();
        eventData.put("inAppNotification", "Energy Intake");
        AnalyticsTracker.trackWithData("sendData", eventData);

        // The cancel button has a null listener, so it only dismisses the dialog.
        return new AlertDialog.Builder(context)
                .setAdapter(arrayAdapter, EnergyIntakeDialogClickListener.create(listener))
                .setNegativeButton(R.string.cancel_btn, null)
                .create();
    }

    @Override
    protected TimedObservation populateEntry(TimedObservation bloodPressure) {
        // The cast expects the observation to produce a DBEnergyIntake; any other type throws
        // ClassCastException.
        return populateEnergyIntake((DBEnergyIntake)bloodPressure);
    }

    protected DBEnergyIntake populateEnergyIntake(DBEnergyIntake bloodPressure) {
        // Base fields are filled first, then the calorie count.
        super.populateEntry(bloodPressure);
        bloodPressure.setCalorieIntake(calories);
        return bloodPressure;
    }

    /**
     * Choices offered by the first dialog, implemented inline in showEntryDialog.
     */
    interface EnergyIntakeDialogListener {
        void onLogManually();

        void onAddFood();
    }
}
