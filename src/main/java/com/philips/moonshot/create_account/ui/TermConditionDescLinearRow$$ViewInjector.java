/*
 * Binds the row's single text view by id under source, with findRequiredView failing and naming
 * the field if the view is missing; reset sets the field back to null.
 */
package com.philips.moonshot.create_account.ui;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class TermConditionDescLinearRow$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final com.philips.moonshot.create_account.ui.TermConditionDescLinearRow target, Object source) {
    target.doNotDoTextView = (android.widget.TextView) finder.findRequiredView(source, R.id.do_dont_text_terms, "field 'doNotDoTextView'");
  }

  public static void reset(com.philips.moonshot.create_account.ui.TermConditionDescLinearRow target) {
    target.doNotDoTextView = null;
  }
}
