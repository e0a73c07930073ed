/*
 * Click listener that remembers one Observation and reports clicks on it to its fragment.
 */
package com.philips.moonshot.new_dashboard.ui.day;

import android.view.View;

import com.philips.moonshot.dashboard.model.Observation;

final class ObservationClickListener implements View.OnClickListener {

    private final DashboardDayFragment fragment;
    private final Observation observation;

    private ObservationClickListener(DashboardDayFragment fragment, Observation observation) {
        this.fragment = fragment;
        this.observation = observation;
    }

    public static View.OnClickListener create(DashboardDayFragment fragment, Observation observation) {
        return new ObservationClickListener(fragment, observation);
    }

    @Override
    public void onClick(View view) {
        fragment.handleObservationClicked(observation, view);
    }
}
