/*
 * Binds the five views of the goal summary layout onto a GoalSummaryFragment and nulls them on
 * reset. Each lookup is required, so a missing id fails at bind time naming the field. The button
 * also gets a debouncing click listener that calls onButtonClick.
 */
package com.philips.moonshot.my_target.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

public class GoalSummaryFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.my_target.ui.fragment.GoalSummaryFragment target, Object source) {
    target.image = ((ImageView) finder.findRequiredView(source, R.id.goal_summary_image, "field 'image'"));
    target.firstText = ((TextView) finder.findRequiredView(source, R.id.goal_summary_first_text, "field 'firstText'"));
    target.secondText = ((TextView) finder.findRequiredView(source, R.id.goal_summary_second_text, "field 'secondText'"));
    target.bottomText = ((TextView) finder.findRequiredView(source, R.id.goal_summary_bottom_text, "field 'bottomText'"));
    View view;
    view = finder.findRequiredView(source, R.id.goal_summary_button, "field 'button' and method 'onButtonClick'");
    target.button = ((Button) view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onButtonClick();
        }
      });
  }

  /**
   * Clears exactly the fields inject set, so no view outlives the fragment's destroyed view.
   */
  public static void reset(com.philips.moonshot.my_target.ui.fragment.GoalSummaryFragment target) {
    target.image = null;
    target.firstText = null;
    target.secondText = null;
    target.bottomText = null;
    target.button = null;
  }
}
