/*
 * Binds the value and metric text views of the thumb pin into the target's fields by id, casting
 * each to TextView; reset clears both references.
 */
package com.philips.moonshot.my_target.ui.view;

import android.view.View;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class SliderThumbPinView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, SliderThumbPinView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.slider_thumb_value, "field 'value'");
    target.value = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.slider_thumb_metric, "field 'metric'");
    target.metric = (android.widget.TextView) view;
  }

  public static void reset(SliderThumbPinView target) {
    target.value = null;
    target.metric = null;
  }
}
