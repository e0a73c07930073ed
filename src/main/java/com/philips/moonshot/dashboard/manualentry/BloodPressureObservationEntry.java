/*
 * Manual entry for blood pressure. createChart opens a two-value dialog seeded from the stored
 * readings, and its callback writes the chosen values back here and saves them. populateEntry then
 * copies them into the new database row after the common timestamp, state and source fields.
 */
package com.philips.moonshot.dashboard.manualentry;

import android.app.Activity;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.common.ui.inputdialog.BloodPressureDialog;
import com.philips.moonshot.common.ui.inputdialog.InputSignDialog;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.data_model.dashboard.items.BloodPressureItem;
import com.philips.moonshot.data_model.database.observations.DBBloodPressure;
import com.philips.moonshot.new_dashboard.summary.ChartFrameCache;

public class BloodPressureObservationEntry extends ManualObservationEntry<DBBloodPressure, BloodPressureItem> {
    /**
     * Starting readings for the dialog: 1 and 0 until the first change. Later dialogs from the
     * same entry start from the last saved values.
     */
    Integer systolicValue = 1;
    Integer diastolicValue = 0;
    BloodPressureDialog chartView;

    /**
     * Set in createChart and read by the callback, so it is null until a chart has been created.
     */
    ChartFrameCache chartProvider;

    @Override
    protected InputSignDialog createChart(Activity activity, Observation observation, BloodPressureItem bpItem,
                                          ManualEntryCallback callback) {
        chartProvider = MoonshotApp.daggerComponent.provideDashboardChartProvider();
        chartView = BloodPressureDialog.create(systolicValue.floatValue(), diastolicValue.floatValue(),
                BloodPressureChartCallback.create(this, activity, observation, callback));

        return chartView;
    }

    @Override
    protected DBBloodPressure populateEntry(DBBloodPressure bloodPressure) {
        super.populateEntry(bloodPressure);
        bloodPressure.setDiastolic(diastolicValue);
        bloodPressure.setSystolic(systolicValue);
        return bloodPressure;
    }
}
