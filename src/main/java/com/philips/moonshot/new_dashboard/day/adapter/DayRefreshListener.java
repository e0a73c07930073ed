/*
 * Turns a swipe-to-refresh on one day page into a call to DayPagerAdapter.onPageRefreshRequested
 * with the pager position the page was set up for; setupPage installs a new one each time a page
 * is bound.
 */
package com.philips.moonshot.new_dashboard.day.adapter;

import android.support.v4.widget.SwipeRefreshLayout;

final class DayRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final DayPagerAdapter pager;
    private final int position;

    private DayRefreshListener(DayPagerAdapter pager, int position) {
        this.pager = pager;
        this.position = position;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(DayPagerAdapter pager, int position) {
        return new DayRefreshListener(pager, position);
    }

    @Override
    public void onRefresh() {
        pager.onPageRefreshRequested(position);
    }
}
