/*
 * Links the five layout views that DashboardMonthFragment needs, failing with the field name when
 * an id is missing, and sets them back to null on reset.
 */
package com.philips.moonshot.new_dashboard.ui.month;

import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class DashboardMonthFragment$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, DashboardMonthFragment target, Object source)
    {
        target.headerObservationItemView = (HeaderObservationItemView) finder.findRequiredView(source, R.id.observation_header, "field 'headerObservationItemView'");
        target.observationsListView = (ListView) finder.findRequiredView(source, R.id.observations_list_view, "field 'observationsListView'");
        target.viewPager = (ViewPager) finder.findRequiredView(source, R.id.dashboard_month_view_pager, "field 'viewPager'");
        target.frameLayout = (FrameLayout) finder.findRequiredView(source, R.id.frame_layout, "field 'frameLayout'");
        target.progressBar = (ProgressBar) finder.findRequiredView(source, R.id.progress_spinner, "field 'progressBar'");
    }

    /**
     * The fragment calls this through ButterKnife.reset in onDestroyView. After that its view
     * fields are null, which is why moveToNext, moveToPrevious, getDate and setDate check
     * viewPager first.
     */
    public static void reset(DashboardMonthFragment target)
    {
        target.headerObservationItemView = null;
        target.observationsListView = null;
        target.viewPager = null;
        target.frameLayout = null;
        target.progressBar = null;
    }
}
