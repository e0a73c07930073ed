/*
 * Binds the two child views of DashboardDayView by resource id and clears them again.
 */
package com.philips.moonshot.new_dashboard.ui.day;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class DashboardDayView$$ViewInjector {
  /**
   * Looks up each id in source through the finder. findRequiredView fails with an error naming the
   * field if the id is missing.
   */
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.new_dashboard.ui.day.DashboardDayView target, Object source) {
    target.swipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) finder.findRequiredView(source, R.id.dashboard_swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.recyclerView = (android.support.v7.widget.RecyclerView) finder.findRequiredView(source, R.id.dashboard_day_view_recycler_view, "field 'recyclerView'");
  }

  /**
   * Nulls both references so the view no longer holds its children.
   */
  public static void reset(com.philips.moonshot.new_dashboard.ui.day.DashboardDayView target) {
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
