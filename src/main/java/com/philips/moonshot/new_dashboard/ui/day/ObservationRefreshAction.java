/*
 * d.c.b_2 that carries one DashboardSignWithLabelView and sends each value it receives to
 * DashboardDayFragment$1 as a refreshed entry for that view.
 */
package com.philips.moonshot.new_dashboard.ui.day;

import com.philips.moonshot.common.observation.data.ObservationEntry;

final class ObservationRefreshAction implements d.c.b_2 {

    private final DashboardDayFragment$1 outer;
    private final DashboardSignWithLabelView view;

    private ObservationRefreshAction(DashboardDayFragment$1 outer, DashboardSignWithLabelView view) {
        this.outer = outer;
        this.view = view;
    }

    public static d.c.b_2 create(DashboardDayFragment$1 outer, DashboardSignWithLabelView view) {
        return new ObservationRefreshAction(outer, view);
    }

    @Override
    public void call(Object o) {
        outer.handleObservationRefresh(view, (ObservationEntry) o);
    }
}
