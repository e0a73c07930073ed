/*
 * Writes the month page's date to the shared bottom text view in month form through setMonthDate;
 * the day page uses DateTextUpdater for the same view.
 */
package com.philips.moonshot.new_dashboard.ui;

import com.philips.moonshot.common.ui.DashboardBottomTextView;

import java.util.Date;

final class MonthDateUpdater implements DashboardPageFragment.DateChangeListener {
    private final DashboardBottomTextView textView;

    private MonthDateUpdater(DashboardBottomTextView textView) {
        this.textView = textView;
    }

    public static DashboardPageFragment.DateChangeListener create(DashboardBottomTextView textView) {
        return new MonthDateUpdater(textView);
    }

    @Override
    public void onDateChanged(Date day) {
        textView.setMonthDate(day);
    }
}
