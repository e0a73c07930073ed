/*
 * Click listener that remembers one Observation and forwards clicks on it to
 * DashboardDayFragment$1 as detail requests.
 */
package com.philips.moonshot.new_dashboard.ui.day;

import android.view.View;

import com.philips.moonshot.dashboard.model.Observation;

final class ObservationDetailClickListener implements View.OnClickListener {

    private final DashboardDayFragment$1 outer;
    private final Observation observation;

    private ObservationDetailClickListener(DashboardDayFragment$1 outer, Observation observation) {
        this.outer = outer;
        this.observation = observation;
    }

    public static View.OnClickListener create(DashboardDayFragment$1 outer, Observation observation) {
        return new ObservationDetailClickListener(outer, observation);
    }

    @Override
    public void onClick(View view) {
        outer.handleObservationDetailClicked(observation, view);
    }
}
