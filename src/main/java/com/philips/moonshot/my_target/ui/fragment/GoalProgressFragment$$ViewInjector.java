/*
 * Binds the six views of the goal progress layout onto a GoalProgressFragment and clears them
 * again. inject looks up each view by id and casts it to its field's type. Every lookup is
 * required, so a layout missing any id fails at bind time with the quoted field name in the
 * message. reset nulls the same six fields.
 */
package com.philips.moonshot.my_target.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

public class GoalProgressFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.my_target.ui.fragment.GoalProgressFragment target, Object source) {
    target.headerImage = ((ImageView) finder.findRequiredView(source, R.id.goal_progress_header_image, "field 'headerImage'"));
    target.smallText = ((TextView) finder.findRequiredView(source, R.id.goal_progress_header_small_text, "field 'smallText'"));
    target.bigText = ((TextView) finder.findRequiredView(source, R.id.goal_progress_header_big_text, "field 'bigText'"));
    target.chartLabel = ((TextView) finder.findRequiredView(source, R.id.goal_progress_char_label, "field 'chartLabel'"));
    View view;
    // One lookup serves both the field and the click binding, which is why its message names both.
    // The debouncing listener forwards clicks to onSetDailyTargetsButtonClick.
    view = finder.findRequiredView(source, R.id.goal_progress_button, "field 'button' and method 'onSetDailyTargetsButtonClick'");
    target.button = ((Button) view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onSetDailyTargetsButtonClick();
        }
      });
    target.chartContainer = ((LinearLayout) finder.findRequiredView(source, R.id.chart_container, "field 'chartContainer'"));
  }

  public static void reset(com.philips.moonshot.my_target.ui.fragment.GoalProgressFragment target) {
    target.headerImage = null;
    target.smallText = null;
    target.bigText = null;
    target.chartLabel = null;
    target.button = null;
    target.chartContainer = null;
  }
}
