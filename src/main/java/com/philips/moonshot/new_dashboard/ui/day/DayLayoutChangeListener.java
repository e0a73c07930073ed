/*
 * Passes every layout change of the view it is attached to on to its fragment.
 */
package com.philips.moonshot.new_dashboard.ui.day;

import android.view.View;

final class DayLayoutChangeListener implements View.OnLayoutChangeListener {

    private final DashboardDayFragment fragment;

    private DayLayoutChangeListener(DashboardDayFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnLayoutChangeListener create(DashboardDayFragment fragment) {
        return new DayLayoutChangeListener(fragment);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        fragment.markSlotsViewPortVisibility(v);
    }
}
