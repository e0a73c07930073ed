/*
 * Click listener that captures everything needed to edit one observation: the
 * ManualObservationEntry presenter, the Observation, its DashboardTileBase data and a Date. On
 * click it forwards all of them to DashboardDayFragment$1. The values are fixed when the listener
 * is created, so a listener built for an earlier date or data model keeps using those.
 */
package com.philips.moonshot.new_dashboard.ui.day;

import android.view.View;

import com.philips.moonshot.dashboard.manualentry.ManualObservationEntry;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.data_model.dashboard.DashboardTileBase;

import java.util.Date;

final class ObservationEditClickListener implements View.OnClickListener {

    private final DashboardDayFragment$1 outer;
    private final ManualObservationEntry presenter;
    private final Observation observation;
    private final DashboardTileBase dataModel;
    private final Date date;

    private ObservationEditClickListener(DashboardDayFragment$1 outer, ManualObservationEntry presenter, Observation observation, DashboardTileBase dataModel, Date date) {
        this.outer = outer;
        this.presenter = presenter;
        this.observation = observation;
        this.dataModel = dataModel;
        this.date = date;
    }

    public static View.OnClickListener create(DashboardDayFragment$1 outer, ManualObservationEntry presenter, Observation observation, DashboardTileBase dataModel, Date date) {
        return new ObservationEditClickListener(outer, presenter, observation, dataModel, date);
    }

    @Override
    public void onClick(View view) {
        outer.handleObservationEditClicked(presenter, observation, dataModel, date, view);
    }
}
