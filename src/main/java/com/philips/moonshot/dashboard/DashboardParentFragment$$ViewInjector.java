/*
 * Binds DashboardParentFragment's four view fields and four click listeners to views found in
 * source by resource id, and clears those fields again. inject needs the inflated layout, since
 * every lookup goes through findRequiredView; reset nulls only the fields and leaves the click
 * listeners on the views.
 */
package com.philips.moonshot.dashboard;

import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.DashboardBottomTextView;
import com.philips.moonshot.common.ui.DashboardSyncingLayout;

public class DashboardParentFragment$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, DashboardParentFragment target, Object source)
  {
    target.dashboardBottomTextView = ((DashboardBottomTextView)finder.findRequiredView(source, R.id.day_value_text, "field 'dashboardBottomTextView'"));
    target.dashboardSyncingLayout = ((DashboardSyncingLayout)finder.findRequiredView(source, R.id.sync_progress_layout, "field 'dashboardSyncingLayout'"));
    target.horizontalSyncProgress = ((ProgressBar)finder.findRequiredView(source, R.id.horizontal_sync_progress, "field 'horizontalSyncProgress'"));
    target.syncStatusTextView = ((TextView)finder.findRequiredView(source, R.id.syncing_status, "field 'syncStatusTextView'"));
    // Each listener object receives the target fragment. The quoted string only labels the binding
    // in the error ButterKnife raises when the id is missing from source.
    finder.findRequiredView(source, R.id.left_arrow, "method 'loadPreviousDayView'").setOnClickListener(new PreviousDayClickListener(target));
    finder.findRequiredView(source, R.id.right_arrow, "method 'loadNextDayView'").setOnClickListener(new NextDayClickListener(target));
    finder.findRequiredView(source, R.id.calendar_toggle, "method 'toggleDayWeekMonthView'").setOnClickListener(new ToggleViewClickListener(target));
    finder.findRequiredView(source, R.id.cancel_sync_button, "method 'cancelSyncFeature'").setOnClickListener(new CancelSyncClickListener(target));
  }
  
  public static void reset(DashboardParentFragment target)
  {
    target.dashboardBottomTextView = null;
    target.dashboardSyncingLayout = null;
    target.horizontalSyncProgress = null;
    target.syncStatusTextView = null;
  }
}
