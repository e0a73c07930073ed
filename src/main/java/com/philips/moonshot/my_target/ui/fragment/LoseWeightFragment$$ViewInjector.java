/*
 * Wires LoseWeightFragment to its inflated layout: the header bindings go first, then the text
 * view and seek bar are looked up by id and cast into the fragment's fields, and the set button
 * gets a debounced listener that calls onSetGoalButtonClick. reset undoes this in the same order,
 * so the fragment keeps no view references once its view is gone.
 */
package com.philips.moonshot.my_target.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;
import com.philips.moonshot.my_target.ui.view.PinnedSeekBarView;

public class LoseWeightFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LoseWeightFragment target, Object source) {
    HeaderFragment$$ViewInjector.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.lose_weight_fragment_based_text, "field 'baseText'");
    target.baseText = (TextView) view;
    view = finder.findRequiredView(source, R.id.lose_weight_fragment_weight_seek_bar, "field 'weightSeekBar'");
    target.weightSeekBar = (PinnedSeekBarView) view;
    // The button is only a click target and is never stored in a field, so reset has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.lose_weight_set_button, "method 'onSetGoalButtonClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onSetGoalButtonClick();
        }
      });
  }

  public static void reset(LoseWeightFragment target) {
    HeaderFragment$$ViewInjector.reset(target);

    target.baseText = null;
    target.weightSeekBar = null;
  }
}
