/*
 * Binds the dashboard's views into the fragment's fields and hooks four clicks to its handlers.
 * inject looks up each id in the source through the finder, casts the view and stores it on the
 * target. reset clears the same seven fields, and DashboardFragment calls it from onDestroyView.
 * inject must run after the layout is inflated.
 */
package com.philips.moonshot.new_dashboard.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.DashboardBottomTextView;
import com.philips.moonshot.common.ui.DashboardSyncingLayout;

public class DashboardFragment$$ViewInjector {
  /**
   * findRequiredView fails with an error naming the quoted field or method when an id is missing
   * from the layout, so every id here must exist in the inflated view; each cast throws if the
   * view has a different class.
   */
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.new_dashboard.ui.DashboardFragment target, Object source) {
    target.dashboardBottomTextView = (DashboardBottomTextView) finder.findRequiredView(source, R.id.day_value_text, "field 'dashboardBottomTextView'");
    target.dashboardSyncingLayout = (DashboardSyncingLayout) finder.findRequiredView(source, R.id.sync_progress_layout, "field 'dashboardSyncingLayout'");
    target.horizontalSyncProgress = (ProgressBar) finder.findRequiredView(source, R.id.horizontal_sync_progress, "field 'horizontalSyncProgress'");
    target.syncStatusTextView = (TextView) finder.findRequiredView(source, R.id.syncing_status, "field 'syncStatusTextView'");
    target.dashboardOverlayContainer = (FrameLayout) finder.findRequiredView(source, R.id.dashboard_overlay_container, "field 'dashboardOverlayContainer'");
    // The calendar toggle is both a field and a click target, so it is looked up once and the same
    // view is used for both.
    View view;
    view = finder.findRequiredView(source, R.id.calendar_toggle, "field 'calendarToggleImageView' and method 'onCalendarToggleClick'");
    target.calendarToggleImageView = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCalendarToggleClick();
        }
      });
    target.syncImage = (ImageView) finder.findRequiredView(source, R.id.device_sync, "field 'syncImage'");
    // The arrows and the cancel button are looked up only to attach listeners; no field keeps
    // them, so reset has nothing to clear for them.
    finder.findRequiredView(source, R.id.left_arrow, "method 'loadPreviousDayView'").setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.loadPreviousDayView();
        }
      });
    finder.findRequiredView(source, R.id.right_arrow, "method 'loadNextDayView'").setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.loadNextDayView();
        }
      });
    finder.findRequiredView(source, R.id.cancel_sync_button, "method 'cancelSyncFeature'").setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.cancelSyncFeature();
        }
      });
  }

  /**
   * Nulls only the seven fields that inject set; the click listeners are left on the views.
   */
  public static void reset(com.philips.moonshot.new_dashboard.ui.DashboardFragment target) {
    target.dashboardBottomTextView = null;
    target.dashboardSyncingLayout = null;
    target.horizontalSyncProgress = null;
    target.syncStatusTextView = null;
    target.dashboardOverlayContainer = null;
    target.calendarToggleImageView = null;
    target.syncImage = null;
  }
}
