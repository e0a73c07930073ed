/*
 * Binds the centre text view of a DiscreteInputSignView by its layout id for ButterKnife, and
 * reset sets it back to null.
 */
package com.philips.moonshot.common.ui.sign.input;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class DiscreteInputSignView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DiscreteInputSignView target, Object source) {
    target.centerTextView = (TextView) finder.findRequiredView(source, R.id.sign_center_text, "field 'centerTextView'");
  }

  public static void reset(DiscreteInputSignView target) {
    target.centerTextView = null;
  }
}
