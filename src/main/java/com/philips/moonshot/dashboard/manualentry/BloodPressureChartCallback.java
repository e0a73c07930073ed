/*
 * Carries blood pressure dialog changes back to their entry. Each change rounds both readings into
 * the entry's fields and asks the entry to save them. It then notifies the caller and clears the
 * entry's chart cache. The activity and observation are held only to pass into saveObservation.
 */
package com.philips.moonshot.dashboard.manualentry;

import android.app.Activity;

import com.philips.moonshot.common.ui.inputdialog.BloodPressureDialog;
import com.philips.moonshot.dashboard.model.Observation;

final class BloodPressureChartCallback implements BloodPressureDialog.PressureListener {
    private final BloodPressureObservationEntry entry;
    private final Activity activity;
    private final Observation observation;
    private final ManualObservationEntry.ManualEntryCallback callback;

    private BloodPressureChartCallback(BloodPressureObservationEntry entry, Activity activity, Observation observation, ManualObservationEntry.ManualEntryCallback callback) {
        this.entry = entry;
        this.activity = activity;
        this.observation = observation;
        this.callback = callback;
    }

    public static BloodPressureDialog.PressureListener create(BloodPressureObservationEntry entry, Activity activity, Observation observation, ManualObservationEntry.ManualEntryCallback callback) {
        return new BloodPressureChartCallback(entry, activity, observation, callback);
    }

    @Override
    public void onChanged(float systolic, float diastolic) {
        // Math.round on a float yields an int, so 120.5 becomes 121 and 79.4 becomes 79. Both must
        // be set before saving, because populateEntry reads them.
        entry.systolicValue = Math.round(systolic);
        entry.diastolicValue = Math.round(diastolic);
        entry.saveObservation(activity, observation);

        // With no callback the save still happens, but neither the notification nor the cache
        // clear runs.
        if (callback != null) {
            callback.onSaved();
            //invalidate caches
            entry.chartProvider.clearCache();
        }
    }
}
