/*
 * Stores the continue button of the password-update screen in the target's continueBtn field and
 * sends debounced clicks to onContinue; reset nulls that field again. findRequiredView fails when
 * the id is missing from the layout, naming the field and method from the description string.
 */
package com.philips.moonshot.user_management.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

public class CustomerCarePasswordUpdateActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CustomerCarePasswordUpdateActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cc_btnContinue, "field 'continueBtn' and method 'onContinue'");
    target.continueBtn = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onContinue();
        }
      });
  }

  public static void reset(CustomerCarePasswordUpdateActivity target) {
    target.continueBtn = null;
  }
}
