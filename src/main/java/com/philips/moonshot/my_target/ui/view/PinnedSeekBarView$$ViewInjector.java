/*
 * Binds the five child views of the pinned seek bar into the target's package-private fields, and
 * clears them again. inject looks each view up by id in the given source and casts it to the
 * field's type, so the inflated layout must contain all five ids with matching view classes. reset
 * nulls the same five fields so the views are no longer referenced.
 */
package com.philips.moonshot.my_target.ui.view;

import android.view.View;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class PinnedSeekBarView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, PinnedSeekBarView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pinned_seek_bar_pin, "field 'pin'");
    target.pin = (com.philips.moonshot.my_target.ui.view.SliderThumbPinView) view;
    view = finder.findRequiredView(source, R.id.pinned_seek_bar, "field 'seekBar'");
    target.seekBar = (android.widget.SeekBar) view;
    view = finder.findRequiredView(source, R.id.pinned_seek_bar_first_label, "field 'firstLabel'");
    target.firstLabel = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.pinned_seek_bar_second_label, "field 'secondLabel'");
    target.secondLabel = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.pinned_seek_bar_labels_container, "field 'labelContainer'");
    target.labelContainer = (android.widget.LinearLayout) view;
  }

  public static void reset(PinnedSeekBarView target) {
    target.pin = null;
    target.seekBar = null;
    target.firstLabel = null;
    target.secondLabel = null;
    target.labelContainer = null;
  }
}
