/*
 * Shows a page's date as day text in the shared bottom text view; the day page gets this listener,
 * and the month page gets MonthDateUpdater for the same view.
 */
package com.philips.moonshot.new_dashboard.ui;

import com.philips.moonshot.common.ui.DashboardBottomTextView;

import java.util.Date;

final class DateTextUpdater implements DashboardPageFragment.DateChangeListener {
    private final DashboardBottomTextView textView;

    private DateTextUpdater(DashboardBottomTextView textView) {
        this.textView = textView;
    }

    public static DashboardPageFragment.DateChangeListener create(DashboardBottomTextView textView) {
        return new DateTextUpdater(textView);
    }

    @Override
    public void onDateChanged(Date day) {
        textView.setDayText(day);
    }
}
