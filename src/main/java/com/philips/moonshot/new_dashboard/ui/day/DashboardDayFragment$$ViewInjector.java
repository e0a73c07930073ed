/*
 * ButterKnife binding for DashboardDayFragment. inject finds the required dashboard_view_pager
 * view in source and stores it in viewPager, and reset clears that field again.
 */
package com.philips.moonshot.new_dashboard.ui.day;

import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class DashboardDayFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, DashboardDayFragment target, Object source) {
        target.viewPager = (ViewPager) finder.findRequiredView(source, R.id.dashboard_view_pager, "field 'viewPager'");
    }

    public static void reset(DashboardDayFragment target) {
        target.viewPager = null;
    }
}
