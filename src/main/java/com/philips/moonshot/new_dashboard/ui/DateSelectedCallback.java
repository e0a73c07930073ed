/*
 * Passes a chart click on the month page to DashboardFragment.showDayForDate with the tapped date,
 * bounds and position unchanged, so the day page can open and animate from the tapped spot.
 */
package com.philips.moonshot.new_dashboard.ui;

import android.graphics.RectF;

import java.util.Date;

final class DateSelectedCallback implements ChartClickListener {
    private final DashboardFragment fragment;

    private DateSelectedCallback(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    public static ChartClickListener create(DashboardFragment fragment) {
        return new DateSelectedCallback(fragment);
    }

    @Override
    public void onChartClick(Date selectedDate, RectF bounds, int position) {
        fragment.showDayForDate(selectedDate, bounds, position);
    }
}
