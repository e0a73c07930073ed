/*
 * Binds the three tracker rows of ManualTrackerActivity by view id and clears them again. inject
 * looks each id up on source through the finder and casts the result into the matching field, and
 * reset sets the same three fields back to null.
 */
package com.philips.moonshot.manual_tracker;

import android.view.View;

import butterknife.ButterKnife;

import com.philips.moonshot.R;
import com.philips.moonshot.pair_devices.ui.AutoTrackingRowLayout;

// Generated code from Butter Knife. Do not modify!
public class ManualTrackerActivity$$ViewInjector {
  /**
   * Each lookup is required, and the description string names the field in the error Butter Knife
   * raises when the id is absent from source.
   */
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.manual_tracker.ManualTrackerActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.blood_pressure_field, "field 'bloodPressureField'");
    target.bloodPressureField = (AutoTrackingRowLayout) view;
    view = finder.findRequiredView(source, R.id.weight_field, "field 'weightField'");
    target.weightField = (AutoTrackingRowLayout) view;
    view = finder.findRequiredView(source, R.id.nutrition_field, "field 'nutritionField'");
    target.nutritionField = (AutoTrackingRowLayout) view;
  }

  /**
   * After reset, any code that touches a row field gets a NullPointerException until inject runs
   * again.
   */
  public static void reset(com.philips.moonshot.manual_tracker.ManualTrackerActivity target) {
    target.bloodPressureField = null;
    target.weightField = null;
    target.nutritionField = null;
  }
}
