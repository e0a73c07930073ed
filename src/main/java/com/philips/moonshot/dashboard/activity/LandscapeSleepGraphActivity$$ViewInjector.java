/*
 * Binds the sleep chart screen's views and click handlers to a LandscapeSleepGraphActivity using
 * ButterKnife. inject looks up each view by id through the finder and stores it in the matching
 * activity field. For the two arrows, the calendar button and the info icon, it also attaches a
 * click listener that calls the matching activity method. reset clears the stored view references
 * again.
 */
package com.philips.moonshot.dashboard.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

public class LandscapeSleepGraphActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners can capture it. Each findRequiredView call fails
   * with an error quoting its description string when the id is missing from the layout, and each
   * cast fails if the view has another type.
   */
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.dashboard.activity.LandscapeSleepGraphActivity target, Object source) {
    target.linearLayout = (LinearLayout) finder.findRequiredView(source, R.id.root_graph_layout, "field 'linearLayout'");
    target.chartDateTV = (TextView) finder.findRequiredView(source, R.id.sleep_chart_tv_date, "field 'chartDateTV'");
    target.progressBar = (ProgressBar) finder.findRequiredView(source, R.id.progress_spinner, "field 'progressBar'");
    // One local is reused for every view that needs both a field and a listener.
    View view;
    view = finder.findRequiredView(source, R.id.graph_left_arrow, "field 'leftArrowBtn' and method 'movePrev'");
    target.leftArrowBtn = (ImageView) view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not step the date twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.movePrev();
        }
      });
    view = finder.findRequiredView(source, R.id.graph_right_arrow, "field 'rightArrowBtn' and method 'moveNext'");
    target.rightArrowBtn = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.moveNext();
        }
      });
    view = finder.findRequiredView(source, R.id.sleep_chart_img_calendar, "field 'datePickerBtn' and method 'chooseDate'");
    target.datePickerBtn = (ImageButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.chooseDate();
        }
      });
    // The info icon gets a listener only. There is no field for it, which is why reset does not
    // touch it.
    view = finder.findRequiredView(source, R.id.graph_info_icon, "method 'showInfo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.showInfo();
        }
      });
  }

  /**
   * Only the view fields are cleared; listeners already set on the views stay attached.
   */
  public static void reset(com.philips.moonshot.dashboard.activity.LandscapeSleepGraphActivity target) {
    target.linearLayout = null;
    target.chartDateTV = null;
    target.progressBar = null;
    target.leftArrowBtn = null;
    target.rightArrowBtn = null;
    target.datePickerBtn = null;
  }
}
