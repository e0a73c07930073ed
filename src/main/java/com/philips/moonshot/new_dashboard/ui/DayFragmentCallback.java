/*
 * Starts a sync through DashboardFragment.startSync whenever the day page reports a day change;
 * startSync either replays the running sync state or starts a new full sync.
 */
package com.philips.moonshot.new_dashboard.ui;

import com.philips.moonshot.new_dashboard.ui.day.DashboardDayFragment;

final class DayFragmentCallback implements DashboardDayFragment.DayChangeListener {
    private final DashboardFragment fragment;

    private DayFragmentCallback(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    public static DashboardDayFragment.DayChangeListener create(DashboardFragment fragment) {
        return new DayFragmentCallback(fragment);
    }

    @Override
    public void onDayChanged() {
        fragment.startSync();
    }
}
