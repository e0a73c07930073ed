/*
 * Binds and clears the chart's two centre text fields: inject finds the required value and unit
 * views in the source and casts them into the target's fields, and reset sets both fields back to
 * null.
 */
package com.philips.moonshot.food_logging.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.philips.moonshot.R;

public class PieChart$$ViewInjector {
  public static void inject(Finder finder, final com.philips.moonshot.food_logging.ui.PieChart target, Object source) {
    View view;
    // The field description is passed so that a missing view can be reported by name.
    view = finder.findRequiredView(source, R.id.value, "field 'valueText'");
    target.valueText = (TextView) view;
    view = finder.findRequiredView(source, R.id.unit, "field 'unitText'");
    target.unitText = (TextView) view;
  }

  public static void reset(com.philips.moonshot.food_logging.ui.PieChart target) {
    target.valueText = null;
    target.unitText = null;
  }
}
