/*
 * Forwards chart clicks from month views to the date-selected listener that the month pager
 * adapter holds when the click happens, and drops the click when none is set.
 */
package com.philips.moonshot.new_dashboard.monthpager;

import android.graphics.RectF;

import com.philips.moonshot.new_dashboard.ui.ChartClickListener;

import java.util.Date;

final class DateSelectionForwarder implements ChartClickListener {

    private final MonthPagerAdapter owner;

    private DateSelectionForwarder(MonthPagerAdapter owner) {
        this.owner = owner;
    }

    public static ChartClickListener create(MonthPagerAdapter owner) {
        return new DateSelectionForwarder(owner);
    }

    @Override
    public void onChartClick(Date date, RectF wrapperClickCoordinates, int updatedTileWrapper) {
        // The listener is read on each click, so one set after the view was built still gets
        // clicks.
        if (owner.dateSelectedListener != null) {
            owner.dateSelectedListener.onChartClick(date, wrapperClickCoordinates, updatedTileWrapper);
        }
    }
}
