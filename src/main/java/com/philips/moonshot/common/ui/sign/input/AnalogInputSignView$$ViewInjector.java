/*
 * Binds the centre number and title text views of an AnalogInputSignView for ButterKnife. inject
 * looks each one up by layout id in the given source and names the field if a view is missing, and
 * reset sets both back to null.
 */
package com.philips.moonshot.common.ui.sign.input;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class AnalogInputSignView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AnalogInputSignView target, Object source) {
    target.centerNumberTextView = (TextView) finder.findRequiredView(source, R.id.sign_center_number, "field 'centerNumberTextView'");
    target.titleTextView = (TextView) finder.findRequiredView(source, R.id.sign_title, "field 'titleTextView'");
  }

  public static void reset(AnalogInputSignView target) {
    target.centerNumberTextView = null;
    target.titleTextView = null;
  }
}
