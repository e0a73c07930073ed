/*
 * d.c.b_2 that carries one DashboardSignWithLabelView and sends each value it receives to
 * DashboardDayFragment$1 as a loaded entry for that view.
 */
package com.philips.moonshot.new_dashboard.ui.day;

import com.philips.moonshot.common.observation.data.ObservationEntry;

final class ObservationLoadAction implements d.c.b_2 {

    private final DashboardDayFragment$1 outer;
    private final DashboardSignWithLabelView view;

    private ObservationLoadAction(DashboardDayFragment$1 outer, DashboardSignWithLabelView view) {
        this.outer = outer;
        this.view = view;
    }

    public static d.c.b_2 create(DashboardDayFragment$1 outer, DashboardSignWithLabelView view) {
        return new ObservationLoadAction(outer, view);
    }

    @Override
    public void call(Object o) {
        outer.handleObservationLoaded(view, (ObservationEntry) o);
    }
}
