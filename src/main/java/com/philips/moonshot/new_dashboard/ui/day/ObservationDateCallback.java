/*
 * ManualEntryCallback that captures an Observation and a Date when it is created. When the entry
 * is saved, it hands both back to its DashboardDayFragment$1 owner.
 */
package com.philips.moonshot.new_dashboard.ui.day;

import com.philips.moonshot.dashboard.manualentry.ManualObservationEntry;
import com.philips.moonshot.dashboard.model.Observation;

import java.util.Date;

final class ObservationDateCallback implements ManualObservationEntry.ManualEntryCallback {

    private final DashboardDayFragment$1 outer;
    private final Observation observation;
    private final Date date;

    private ObservationDateCallback(DashboardDayFragment$1 outer, Observation observation, Date date) {
        this.outer = outer;
        this.observation = observation;
        this.date = date;
    }

    public static ManualObservationEntry.ManualEntryCallback create(DashboardDayFragment$1 outer, Observation observation, Date date) {
        return new ObservationDateCallback(outer, observation, date);
    }

    @Override
    public void onSaved() {
        outer.handleObservationSaved(observation, date);
    }
}
